/*
 * Stand-in for com.ismaeldivita.chipnavigation.ChipNavigationBar (not served by a registry).
 * Written from this project's callers (HomeActivity): a horizontal LinearLayout with one item per
 * <item> of the menu resource named by the XML attribute app:cnb_menuResource. Each item is a
 * TextView showing the item's icon and title, with the menu item's id as its view id. Tapping an
 * item selects it and calls the OnItemSelectedListener with that id; setItemSelected(id, true)
 * only marks the item (it does not call the listener).
 */
package com.ismaeldivita.chipnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class ChipNavigationBar extends LinearLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(int id);
    }

    private OnItemSelectedListener listener;

    public ChipNavigationBar(Context context) {
        this(context, null);
    }

    public ChipNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int menuRes = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("cnb_menuResource".equals(attrs.getAttributeName(i))) {
                menuRes = attrs.getAttributeResourceValue(i, 0);
            }
        }
        if (menuRes != 0) {
            PopupMenu popup = new PopupMenu(context, this);
            popup.inflate(menuRes);
            Menu menu = popup.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                addItem(menu.getItem(i));
            }
        }
    }

    private void addItem(final MenuItem item) {
        TextView view = new TextView(getContext());
        view.setId(item.getItemId());
        view.setText(item.getTitle());
        view.setGravity(Gravity.CENTER);
        view.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setItemSelected(item.getItemId(), true);
                if (listener != null) {
                    listener.onItemSelected(item.getItemId());
                }
            }
        });
        addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    public void setItemSelected(int id, boolean isSelected) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getId() == id) {
                child.setSelected(isSelected);
            } else if (isSelected) {
                child.setSelected(false);
            }
            child.setAlpha(child.isSelected() ? 1f : 0.6f);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
