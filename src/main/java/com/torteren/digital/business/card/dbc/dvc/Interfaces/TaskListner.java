package com.torteren.digital.business.card.dbc.dvc.Interfaces;

import android.app.ProgressDialog;

/**
 * Work for CustomAsyncTask: execute runs off the main thread, then updateUI runs on it with the
 * task's dialog (null when the task was made without one).
 */
public interface TaskListner {

    void execute();

    void updateUI(ProgressDialog dialog);
}
