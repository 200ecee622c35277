/*
 * Makes a Spinner show its prompt as a placeholder until the user picks an item. setAdapter wraps
 * the given adapter in a dynamic proxy, then clears the selection. When a view is requested for a
 * negative position, the proxy builds a text view from the prompt; every other call goes to the
 * original adapter. getAdapter returns the proxy, which implements only SpinnerAdapter, so casting
 * it back to a concrete adapter class throws ClassCastException.
 */
package com.torteren.digital.business.card.dbc.dvc.api;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.torteren.digital.business.card.dbc.dvc.R;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class HintSpinner extends AppCompatSpinner {

    /**
     * The last hint view this spinner built; each spinner keeps its own, so none outlives its screen.
     */
    public TextView v;

    public HintSpinner(Context context) {
        super(context);
    }

    public HintSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HintSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(SpinnerAdapter orig) {


        // A null adapter fails here with a NullPointerException, because newProxy calls getClass
        // on it.
        SpinnerAdapter adapter = newProxy(orig);

        super.setAdapter(adapter);

        // These hidden AdapterView methods set both positions to INVALID_POSITION, so the spinner
        // starts with nothing selected and asks for position -1. If either method is missing,
        // setAdapter throws.
        try {
            final Method m = AdapterView.class.getDeclaredMethod(
                    "setNextSelectedPositionInt", int.class);

            m.setAccessible(true);

            m.invoke(this, INVALID_POSITION);

            final Method n = AdapterView.class.getDeclaredMethod(
                    "setSelectedPositionInt", int.class);

            n.setAccessible(true);

            n.invoke(this, INVALID_POSITION);
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    protected SpinnerAdapter newProxy(SpinnerAdapter obj) {

        // Uses the original adapter's class loader and lists SpinnerAdapter as the only interface.
        return (SpinnerAdapter) Proxy.newProxyInstance(obj.getClass().getClassLoader(),
                new Class[]{SpinnerAdapter.class}, new SpinnerAdapterProxy(obj));
    }

    protected class SpinnerAdapterProxy implements InvocationHandler {

        protected SpinnerAdapter obj;
        protected Method getView;

        protected SpinnerAdapterProxy(SpinnerAdapter obj) {

            this.obj = obj;

            try {

                // Looked up once so that invoke can recognise getView calls by Method equality.
                this.getView = SpinnerAdapter.class.getMethod("getView", int.class, View.class, ViewGroup.class);
            } catch (Exception e) {

                throw new RuntimeException(e);
            }
        }

        @Override
        public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {

            try {

                // Only getView with a negative position is diverted. All other methods, and
                // getView for real positions, run on the wrapped adapter.
                return m.equals(this.getView) && (Integer) (args[0]) < 0 ? getView((Integer) args[0], (View) args[1],
                        (ViewGroup) args[2]) : m.invoke(this.obj, args);
            } catch (InvocationTargetException e) {

                // Unwraps the reflection wrapper so exceptions thrown by the wrapped adapter reach
                // the caller unchanged.
                throw e.getTargetException();
            } catch (Exception e) {

                throw new RuntimeException(e);
            }
        }

        protected View getView(int position, View convertView, ViewGroup parent) throws IllegalAccessException {

            if (position < 0) {

                // A new view is inflated for every hint request and convertView is ignored. The
                // result is also stored in the spinner's v field.
                v = (TextView) ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.textview_spinner,
                        parent, false);

                v.setTextAppearance(getContext(), android.R.style.TextAppearance_Small);

                v.setTextColor(getContext().getResources().getColor(R.color.black));

                // With no prompt set, the hint shows no text.
                v.setText(getPrompt());

                // The padding is in raw pixels: 10 on the left and none elsewhere.
                v.setPadding(10, 0, 0, 0);

                v.setGravity(Gravity.CENTER_VERTICAL);

                return v;
            }

            return this.obj.getView(position, convertView, parent);
        }
    }

    public void CaseTypeAPI() {

    }
}
