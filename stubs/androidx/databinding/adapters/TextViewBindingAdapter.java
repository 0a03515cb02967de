// Stands in for androidx.databinding.adapters.TextViewBindingAdapter (data binding adapters, not served by any registry).
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

public class TextViewBindingAdapter {
    // key of the view tag holding the watcher set by setTextWatcher: resource-shaped, with a type id aapt never reaches
    private static final int TEXT_WATCHER_TAG = 0x7f7f0002;

    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == null ? oldText.length() == 0
                : text instanceof Spanned ? text.equals(oldText) : TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    public static void setTextWatcher(TextView view, final BeforeTextChanged before, final OnTextChanged on,
            final AfterTextChanged after, final InverseBindingListener textAttrChanged) {
        TextWatcher newValue = before == null && on == null && after == null && textAttrChanged == null ? null
                : new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
                        if (before != null) {
                            before.beforeTextChanged(s, start, count, afterCount);
                        }
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                        if (on != null) {
                            on.onTextChanged(s, start, beforeCount, count);
                        }
                        if (textAttrChanged != null) {
                            textAttrChanged.onChange();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (after != null) {
                            after.afterTextChanged(s);
                        }
                    }
                };
        TextWatcher oldValue = (TextWatcher) view.getTag(TEXT_WATCHER_TAG);
        view.setTag(TEXT_WATCHER_TAG, newValue);
        if (oldValue != null) {
            view.removeTextChangedListener(oldValue);
        }
        if (newValue != null) {
            view.addTextChangedListener(newValue);
        }
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
