/*
 * Static helpers used across the screens: string and int preferences in one private file named
 * lojix, alert, toast and blocking progress dialogs, pt-BR money text, parsing of one date format
 * and splitting of a time span, a once-initialised image loader, a network check, dp conversion,
 * status-bar colour and rounded-corner bitmaps. The only shared mutable state is adialog, which
 * msg_carrega sets and adialog_some clears, so one progress dialog is tracked at a time.
 */
package br.com.galdavia.criapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shared helpers of the screens: preferences, dialogs, money and date formats, images.
 */
public class Comando {

    /**
     * Set by msg_carrega and cleared by adialog_some; a second msg_carrega overwrites the
     * reference, so adialog_some then dismisses only the newer dialog.
     */
    public static ProgressDialog adialog;

    private static SharedPreferences prefs(Context c) {
        return c.getSharedPreferences("lojix", Context.MODE_PRIVATE);
    }

    /**
     * Missing keys read as "" here and as 0 in get_int, so callers cannot tell an absent value
     * from a stored empty or zero one.
     */
    public static String get_str(Context c, String chave) {
        return prefs(c).getString(chave, "");
    }

    public static void set_str(Context c, String chave, String valor) {
        prefs(c).edit().putString(chave, valor).apply();
    }

    public static int get_int(Context c, String chave) {
        return prefs(c).getInt(chave, 0);
    }

    public static void set_int(Context c, String chave, int valor) {
        prefs(c).edit().putInt(chave, valor).apply();
    }

    public static void msg_ok(Context c, String msg) {
        new AlertDialog.Builder(c).setMessage(msg).setPositiveButton("OK", null).show();
    }

    public static void msg(Context c, String msg) {
        Toast.makeText(c, msg, Toast.LENGTH_SHORT).show();
    }

    public static void msg_carrega(Context c, String titulo, String msg) {
        // Indeterminate and not cancelable, so the dialog stays until adialog_some dismisses it.
        adialog = ProgressDialog.show(c, titulo, msg, true, false);
    }

    public static void adialog_some() {
        if (adialog != null) {
            adialog.dismiss();
            adialog = null;
        }
    }

    /** pt-BR money text without the currency sign: 1234.5 gives "1.234,50". */
    public static String money(double valor) {
        return new DecimalFormat("#,##0.00", new DecimalFormatSymbols(new Locale("pt", "BR"))).format(valor);
    }

    public static ImageLoader img_show(Context c) {
        ImageLoader loader = ImageLoader.getInstance();
        // The singleton loader is configured only on first use, with loading, empty and failure
        // placeholders and memory and disk caching; later calls reuse that setup.
        if (!loader.isInited()) {
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.loading)
                    .showImageForEmptyUri(R.drawable.empty)
                    .showImageOnFail(R.drawable.fail)
                    .cacheInMemory(true).cacheOnDisk(true).build();
            loader.init(new ImageLoaderConfiguration.Builder(c.getApplicationContext())
                    .defaultDisplayImageOptions(options).build());
        }
        return loader;
    }

    /** Reads "dd-MM-yyyy HH:mm:ss"; null when the text is not such a date. */
    public static Date cria_date(String data) {
        try {
            return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(data);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** [days, hours, minutes, seconds] from ini to fim; days count from 1 (under a day gives 1). */
    public static List<Integer> getDiferencaTempo(Date ini, Date fim) {
        // Example: 90061 seconds gives days 90061/86400 = 1, plus 1 = 2, hours 25 % 24 = 1,
        // minutes 1501 % 60 = 1, seconds 1. When fim is before ini the span is negative and
        // division truncates toward zero, so 30 seconds back gives [1, 0, 0, -30].
        long s = (fim.getTime() - ini.getTime()) / 1000;
        List<Integer> dif = new ArrayList<>();
        dif.add((int) (s / 86400) + 1);
        dif.add((int) (s / 3600 % 24));
        dif.add((int) (s / 60 % 60));
        dif.add((int) (s % 60));
        return dif;
    }

    public static boolean isRede(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as offline.
        NetworkInfo rede = cm == null ? null : cm.getActiveNetworkInfo();
        return rede != null && rede.isConnected();
    }

    public static int convertDPpx(Context c, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, c.getResources().getDisplayMetrics());
    }

    public static void status_cor(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(window.getContext().getResources().getColor(R.color.colorPrimaryDark));
    }

    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int raio) {
        Bitmap saida = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(saida);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The rounded rectangle is drawn first as the mask; SRC_IN then keeps the source bitmap
        // only where that mask is opaque, so corners outside the radius stay transparent.
        canvas.drawRoundRect(new RectF(rect), raio, raio, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return saida;
    }
}
