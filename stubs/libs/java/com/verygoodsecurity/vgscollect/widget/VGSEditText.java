/*
 * Stand-in for the card-collect library's secure input field (the library is not served): a
 * plain text field the card screens lay out; VgsCollect sends its value under its field name (set
 * in code, or the layout's fieldName attribute). Its text watchers hear each change.
 */
package com.verygoodsecurity.vgscollect.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Here the field is an ordinary EditText, while the library's VGSEditText is a layout wrapping its
 * own input view.
 */
public class VGSEditText extends AppCompatEditText {
    private final List<TextWatcher> textWatchers = new ArrayList<>();
    private String fieldName;

    public VGSEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        int attr = context.getResources().getIdentifier("fieldName", "attr", context.getPackageName());
        if (attrs != null && attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            fieldName = a.getString(0);
            a.recycle();
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                for (TextWatcher w : new ArrayList<>(textWatchers)) w.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                for (TextWatcher w : new ArrayList<>(textWatchers)) w.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (TextWatcher w : new ArrayList<>(textWatchers)) w.afterTextChanged(s);
            }
        });
    }

    public List<TextWatcher> getTextWatchers() {
        return textWatchers;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setMaxLength(int length) {
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }
}
