// Stand-in for the TastyToast library (com.sdsmdg.tastytoast, not served here): shows a plain
// Android Toast with the text; the style type is not drawn.
package com.sdsmdg.tastytoast;

import android.content.Context;
import android.widget.Toast;

public class TastyToast {
    public static final int LENGTH_LONG = 1;
    public static final int ERROR = 3;

    /** Shows the toast at once and returns it; any length but LENGTH_LONG shows it short. */
    public static Toast makeText(Context context, String msg, int length, int type) {
        Toast toast = Toast.makeText(context, msg, length == LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }
}
