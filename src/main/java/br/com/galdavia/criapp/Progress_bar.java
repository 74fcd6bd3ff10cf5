/*
 * Shows and hides a non-cancelable progress dialog built from the progress_dialog layout, in the
 * context given to the constructor. Callers pair msg_carrega or showProgressDialog with
 * adialog_some or hideProgressDialog.
 */
package br.com.galdavia.criapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public class Progress_bar extends Activity{
    public Context context;
    public static ProgressDialog adialog;

    public AlertDialog.Builder dialogBuilder;
    public AlertDialog dialog;

    public Progress_bar(Context context){
        this.context = context;
    }





    /**
     * Shows the same dialog as showProgressDialog, whatever titulo and msg hold.
     */
    public void msg_carrega(String titulo,String msg){
        showProgressDialog();
    }

    public void adialog_some(){
        hideProgressDialog();
    }

    /**
     * Not cancelable, so it stays until hideProgressDialog is called; a second call replaces dialog and
     * the first dialog can no longer be dismissed.
     */
    public void showProgressDialog(){
        try {
            dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.progress_dialog, null);
            dialogBuilder.setView(layout);
            dialogBuilder.setCancelable(false);
            dialog = dialogBuilder.create();
            dialog.show();
        }catch(Exception e){

        }
    }

    /**
     * Dismisses the last dialog shown; if none was shown yet, dialog is null and the resulting
     * exception is swallowed.
     */
    public void hideProgressDialog() {
        try {
            dialog.dismiss();
        } catch(Exception e){

        }

    }

}
