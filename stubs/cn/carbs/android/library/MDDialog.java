// Stand-in for MDDialog (cn.carbs.android.library.MDDialog, a material-style dialog library that
// is not served): a plain Dialog with the title, the given content view and the two buttons, with
// only the Builder calls the payment screens make. A button runs its listener, then closes the
// dialog; the buttons sit in the same window as the content, as the listeners expect.
package cn.carbs.android.library;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MDDialog {

    /** Fills the content view once it is inflated. */
    public interface ContentViewOperator {
        void operate(View contentView);
    }

    private final Dialog dialog;

    private MDDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        private final Context context;
        private String title = "";
        private int contentLayout;
        private ContentViewOperator operator;
        private String positiveText, negativeText;
        private View.OnClickListener positive, negative;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(int layoutRes) {
            this.contentLayout = layoutRes;
            return this;
        }

        public Builder setContentViewOperator(ContentViewOperator operator) {
            this.operator = operator;
            return this;
        }

        public Builder setPositiveButton(String text, View.OnClickListener listener) {
            this.positiveText = text;
            this.positive = listener;
            return this;
        }

        public Builder setNegativeButton(String text, View.OnClickListener listener) {
            this.negativeText = text;
            this.negative = listener;
            return this;
        }

        public MDDialog create() {
            final Dialog dialog = new Dialog(context);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            TextView titulo = new TextView(context);
            titulo.setText(title);
            root.addView(titulo);
            View content = LayoutInflater.from(context).inflate(contentLayout, root, false);
            root.addView(content);
            LinearLayout botoes = new LinearLayout(context);
            if (negativeText != null) {
                botoes.addView(botao(dialog, negativeText, negative));
            }
            if (positiveText != null) {
                botoes.addView(botao(dialog, positiveText, positive));
            }
            root.addView(botoes);
            dialog.setContentView(root);
            if (operator != null) {
                operator.operate(content);
            }
            return new MDDialog(dialog);
        }

        private Button botao(final Dialog dialog, String texto, final View.OnClickListener l) {
            Button b = new Button(context);
            b.setText(texto);
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (l != null) {
                        l.onClick(v);
                    }
                    dialog.dismiss();
                }
            });
            return b;
        }
    }
}
