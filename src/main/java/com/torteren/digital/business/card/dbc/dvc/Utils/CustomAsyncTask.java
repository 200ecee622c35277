/*
 * Runs a TaskListner's execute() off the UI thread and then calls its updateUI on the UI thread,
 * following AsyncTask's onPreExecute, doInBackground, onPostExecute order. One constructor takes a
 * ProgressBar that is shown before the work and hidden after it. Another takes a ProgressDialog
 * that is made non-cancelable and handed to updateUI, which gets null when no dialog was given.
 */
package com.torteren.digital.business.card.dbc.dvc.Utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

import com.torteren.digital.business.card.dbc.dvc.Interfaces.TaskListner;

public class CustomAsyncTask extends AsyncTask<Void,Void,Boolean> {

    private TaskListner mTaskListener;
    private ProgressBar mProgBar;
    private ProgressDialog mProgDialog;



    public CustomAsyncTask(TaskListner taskListner,ProgressBar progBar,Context context)
    {
        mTaskListener=taskListner;
        mProgBar=progBar;
        mProgBar.setClickable(false);
    }



    public CustomAsyncTask(TaskListner taskListner, Context context)
    {
        mTaskListener=taskListner;

    }

    public CustomAsyncTask(TaskListner taskListner,ProgressDialog progressDialog, Context context)
    {
        mTaskListener=taskListner;
        mProgDialog=progressDialog;
        mProgDialog.setCancelable(false);

    }

    @Override
    protected void onPreExecute() {
        if (mProgBar!=null)
       mProgBar.setVisibility(View.VISIBLE);
        super.onPreExecute();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // Runs on the worker thread. The result is always true, because execute() returns nothing
        // to report.
        mTaskListener.execute();
        return true;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        if (mProgBar!=null)
        mProgBar.setVisibility(View.GONE);

        mTaskListener.updateUI(mProgDialog);
        super.onPostExecute(aBoolean);
    }




}
