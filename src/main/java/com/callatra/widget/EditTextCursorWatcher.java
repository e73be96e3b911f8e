/*
 * Keeps the cursor from moving before a set offset: whenever the selection start falls below
 * mySelStart, onSelectionChanged moves the cursor back to that offset.
 */
package com.callatra.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 光标不能移到起始位置之前的EditText
 */
public class EditTextCursorWatcher extends AppCompatEditText {
    
    private int mySelStart;
    
    protected void onSelectionChanged(int selStart, int selEnd) {
        try {
            // Moving to mySelStart calls this method again with selStart equal to the limit, so
            // the check fails and no loop follows; with a limit of 5, a tap at 2 leaves the cursor
            // at 5.
            if (selStart < mySelStart) {
                setSelection(mySelStart);
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    
    /**
     *
     * @param mySelStart 不可选择的起始位置
     */
    public void setStartSelect(int mySelStart){
        this.mySelStart = mySelStart;
    }
    
    public EditTextCursorWatcher(Context context) {
        super(context);
        // Only this constructor sets a limit; the XML constructors leave mySelStart at 0 until
        // setStartSelect is called.
        setStartSelect(5);
    }
    
    public EditTextCursorWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public EditTextCursorWatcher(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
}
