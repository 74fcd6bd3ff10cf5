/*
 * Reformats a field on every edit. It strips everything but digits and lays them into a mask, with
 * '#' taking one digit and any other character copied as is.
 */
package br.com.galdavia.criapp;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Input masks for document and postal code fields: '#' stands for a digit.
 */
public abstract class Mask {

    public static final String CPF_MASK = "###.###.###-##";
    public static final String CNPJ_MASK = "##.###.###/####-##";
    public static final String CEP_MASK = "#####-###";

    public static String unmask(String s) {
        return s.replaceAll("[^0-9]", "");
    }

    public static TextWatcher insert(final String mask, final EditText ediTxt) {
        return new TextWatcher() {
            boolean isUpdating;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText inside onTextChanged fires onTextChanged again. The flag makes that
                // nested call return instead of reformatting endlessly.
                if (isUpdating) {
                    isUpdating = false;
                    return;
                }
                String str = unmask(s.toString());
                StringBuilder mascara = new StringBuilder();
                int i = 0;
                for (char m : mask.toCharArray()) {
                    // Stops when the digits run out, so no trailing separator appears. For
                    // example, with CEP_MASK "12345" gives "12345" and "123456" gives "12345-6".
                    // Digits beyond the mask's '#' count are dropped.
                    if (i >= str.length()) break;
                    if (m == '#') {
                        mascara.append(str.charAt(i++));
                    } else {
                        mascara.append(m);
                    }
                }
                isUpdating = true;
                ediTxt.setText(mascara.toString());
                ediTxt.setSelection(mascara.length());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }
}
