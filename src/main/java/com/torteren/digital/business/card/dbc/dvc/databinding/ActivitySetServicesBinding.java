/*
 * Holds direct references to the views of the set-services layout, so callers reach them without
 * repeated lookups. Both inflate overloads inflate the layout and hand its root to bind, which can
 * also be called on a view inflated elsewhere. bind looks up every required id in a fixed order
 * and builds the object through the private constructor. It fails with a NullPointerException
 * naming the first id it cannot find, so dropping or renaming any of these ids in the layout
 * breaks every entry point.
 */
package com.torteren.digital.business.card.dbc.dvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torteren.digital.business.card.dbc.dvc.R;

public final class ActivitySetServicesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every view field here, this is final, set once in the constructor and non-null once
     * bind has returned.
     */
    @NonNull
    public final CheckBox alldaycheck;

    /**
     * d1 to d7 are seven separate check boxes looked up by the ids of the same names; they are
     * passed to the constructor in the same order bind looks them up.
     */
    @NonNull
    public final CheckBox d1;

    @NonNull
    public final CheckBox d2;

    @NonNull
    public final CheckBox d3;

    @NonNull
    public final CheckBox d4;

    @NonNull
    public final CheckBox d5;

    @NonNull
    public final CheckBox d6;

    @NonNull
    public final CheckBox d7;

    /**
     * Field names are the layout ids in camel case; for example, et_search becomes etSearch,
     * ll_daysview becomes llDaysview and next_service becomes nextService.
     */
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout llDaysview;

    @NonNull
    public final Button nextService;

    @NonNull
    public final ProgressBar pb;

    /**
     * The layout must declare the androidx RecyclerView class at R.id.recycler, or the assignment
     * in bind fails with a ClassCastException.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView seeAll;

    @NonNull
    public final TextView seeLess;

    /**
     * timefrom and timefrom1 to timefrom7 are eight distinct TextViews, as are timeto and timeto1
     * to timeto7; the unnumbered ids are separate views, not aliases of any numbered one.
     */
    @NonNull
    public final TextView timefrom;

    @NonNull
    public final TextView timefrom1;

    @NonNull
    public final TextView timefrom2;

    @NonNull
    public final TextView timefrom3;

    @NonNull
    public final TextView timefrom4;

    @NonNull
    public final TextView timefrom5;

    @NonNull
    public final TextView timefrom6;

    @NonNull
    public final TextView timefrom7;

    @NonNull
    public final TextView timeto;

    @NonNull
    public final TextView timeto1;

    @NonNull
    public final TextView timeto2;

    @NonNull
    public final TextView timeto3;

    @NonNull
    public final TextView timeto4;

    @NonNull
    public final TextView timeto5;

    @NonNull
    public final TextView timeto6;

    @NonNull
    public final TextView timeto7;

    /**
     * Private, so instances come only from bind. Arguments are positional, so adding a view means
     * changing the field, this parameter list, the assignment and the call in bind together, in
     * the same order.
     */
    private ActivitySetServicesBinding(@NonNull LinearLayout rootView, @NonNull CheckBox alldaycheck,
            @NonNull CheckBox d1, @NonNull CheckBox d2, @NonNull CheckBox d3, @NonNull CheckBox d4,
            @NonNull CheckBox d5, @NonNull CheckBox d6, @NonNull CheckBox d7, @NonNull EditText etSearch,
            @NonNull LinearLayout llDaysview, @NonNull Button nextService, @NonNull ProgressBar pb,
            @NonNull RecyclerView recycler, @NonNull TextView seeAll, @NonNull TextView seeLess,
            @NonNull TextView timefrom, @NonNull TextView timefrom1, @NonNull TextView timefrom2,
            @NonNull TextView timefrom3, @NonNull TextView timefrom4, @NonNull TextView timefrom5,
            @NonNull TextView timefrom6, @NonNull TextView timefrom7, @NonNull TextView timeto,
            @NonNull TextView timeto1, @NonNull TextView timeto2, @NonNull TextView timeto3,
            @NonNull TextView timeto4, @NonNull TextView timeto5, @NonNull TextView timeto6,
            @NonNull TextView timeto7) {
        this.rootView = rootView;
        this.alldaycheck = alldaycheck;
        this.d1 = d1;
        this.d2 = d2;
        this.d3 = d3;
        this.d4 = d4;
        this.d5 = d5;
        this.d6 = d6;
        this.d7 = d7;
        this.etSearch = etSearch;
        this.llDaysview = llDaysview;
        this.nextService = nextService;
        this.pb = pb;
        this.recycler = recycler;
        this.seeAll = seeAll;
        this.seeLess = seeLess;
        this.timefrom = timefrom;
        this.timefrom1 = timefrom1;
        this.timefrom2 = timefrom2;
        this.timefrom3 = timefrom3;
        this.timefrom4 = timefrom4;
        this.timefrom5 = timefrom5;
        this.timefrom6 = timefrom6;
        this.timefrom7 = timefrom7;
        this.timeto = timeto;
        this.timeto1 = timeto1;
        this.timeto2 = timeto2;
        this.timeto3 = timeto3;
        this.timeto4 = timeto4;
        this.timeto5 = timeto5;
        this.timeto6 = timeto6;
        this.timeto7 = timeto7;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the layout root, which is the view to place on screen; the other fields are all
        // descendants of it.
        return rootView;
    }

    @NonNull
    public static ActivitySetServicesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root's layout parameters are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetServicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the root manually only when asked, so bind
        // receives the layout root rather than the parent. Passing attachToParent true with a null
        // parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.activity_set__services, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetServicesBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so after a break it names the missing view for
        // the error message below.
        int id;
        // Each failed lookup breaks out of this labelled block and skips the return, so control
        // falls through to the error code. Reaching the return means all 31 views were found.
        missingId: {
            id = R.id.alldaycheck;
            // findViewById searches rootView and its descendants. A view found with the wrong
            // class fails here with a ClassCastException, not with the NullPointerException below.
            CheckBox alldaycheck = rootView.findViewById(id);
            if (alldaycheck == null) {
                break missingId;
            }

            id = R.id.d1;
            CheckBox d1 = rootView.findViewById(id);
            if (d1 == null) {
                break missingId;
            }

            id = R.id.d2;
            CheckBox d2 = rootView.findViewById(id);
            if (d2 == null) {
                break missingId;
            }

            id = R.id.d3;
            CheckBox d3 = rootView.findViewById(id);
            if (d3 == null) {
                break missingId;
            }

            id = R.id.d4;
            CheckBox d4 = rootView.findViewById(id);
            if (d4 == null) {
                break missingId;
            }

            id = R.id.d5;
            CheckBox d5 = rootView.findViewById(id);
            if (d5 == null) {
                break missingId;
            }

            id = R.id.d6;
            CheckBox d6 = rootView.findViewById(id);
            if (d6 == null) {
                break missingId;
            }

            id = R.id.d7;
            CheckBox d7 = rootView.findViewById(id);
            if (d7 == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ll_daysview;
            LinearLayout llDaysview = rootView.findViewById(id);
            if (llDaysview == null) {
                break missingId;
            }

            id = R.id.next_service;
            Button nextService = rootView.findViewById(id);
            if (nextService == null) {
                break missingId;
            }

            id = R.id.pb;
            ProgressBar pb = rootView.findViewById(id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.see_all;
            TextView seeAll = rootView.findViewById(id);
            if (seeAll == null) {
                break missingId;
            }

            id = R.id.see_less;
            TextView seeLess = rootView.findViewById(id);
            if (seeLess == null) {
                break missingId;
            }

            // Lookups stop at the first miss. For example, if R.id.timefrom3 were absent, the
            // method would stop there even though later ids exist, and the message would name
            // timefrom3.
            id = R.id.timefrom;
            TextView timefrom = rootView.findViewById(id);
            if (timefrom == null) {
                break missingId;
            }

            id = R.id.timefrom1;
            TextView timefrom1 = rootView.findViewById(id);
            if (timefrom1 == null) {
                break missingId;
            }

            id = R.id.timefrom2;
            TextView timefrom2 = rootView.findViewById(id);
            if (timefrom2 == null) {
                break missingId;
            }

            id = R.id.timefrom3;
            TextView timefrom3 = rootView.findViewById(id);
            if (timefrom3 == null) {
                break missingId;
            }

            id = R.id.timefrom4;
            TextView timefrom4 = rootView.findViewById(id);
            if (timefrom4 == null) {
                break missingId;
            }

            id = R.id.timefrom5;
            TextView timefrom5 = rootView.findViewById(id);
            if (timefrom5 == null) {
                break missingId;
            }

            id = R.id.timefrom6;
            TextView timefrom6 = rootView.findViewById(id);
            if (timefrom6 == null) {
                break missingId;
            }

            id = R.id.timefrom7;
            TextView timefrom7 = rootView.findViewById(id);
            if (timefrom7 == null) {
                break missingId;
            }

            id = R.id.timeto;
            TextView timeto = rootView.findViewById(id);
            if (timeto == null) {
                break missingId;
            }

            id = R.id.timeto1;
            TextView timeto1 = rootView.findViewById(id);
            if (timeto1 == null) {
                break missingId;
            }

            id = R.id.timeto2;
            TextView timeto2 = rootView.findViewById(id);
            if (timeto2 == null) {
                break missingId;
            }

            id = R.id.timeto3;
            TextView timeto3 = rootView.findViewById(id);
            if (timeto3 == null) {
                break missingId;
            }

            id = R.id.timeto4;
            TextView timeto4 = rootView.findViewById(id);
            if (timeto4 == null) {
                break missingId;
            }

            id = R.id.timeto5;
            TextView timeto5 = rootView.findViewById(id);
            if (timeto5 == null) {
                break missingId;
            }

            id = R.id.timeto6;
            TextView timeto6 = rootView.findViewById(id);
            if (timeto6 == null) {
                break missingId;
            }

            id = R.id.timeto7;
            TextView timeto7 = rootView.findViewById(id);
            if (timeto7 == null) {
                break missingId;
            }

            // Reached only when all 31 lookups succeeded. The cast requires the top element to be
            // a LinearLayout.
            return new ActivitySetServicesBinding((LinearLayout) rootView, alldaycheck, d1, d2, d3,
                    d4, d5, d6, d7, etSearch, llDaysview, nextService, pb, recycler, seeAll, seeLess,
                    timefrom, timefrom1, timefrom2, timefrom3, timefrom4, timefrom5, timefrom6, timefrom7,
                    timeto, timeto1, timeto2, timeto3, timeto4, timeto5, timeto6, timeto7);
        }
        // getResourceName gives the full package, type and entry name of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
