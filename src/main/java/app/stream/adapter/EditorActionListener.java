/*
 * Handles the send key for the two comment boxes. Kind 0 serves CommentAdapter's reply input, and
 * any other kind serves StreamAdapter's comment input. Both send only on IME_ACTION_SEND with
 * non-blank text. They clear focus, read the text, pass it with a ContinuationCallbackAdapter to
 * the owner's send handler, and then empty the field.
 */
package app.stream.adapter;

import android.view.inputmethod.EditorInfo;
import androidx.recyclerview.widget.RecyclerView;

import android.view.KeyEvent;
import android.widget.TextView;

import app.ui.callbacks.ContinuationCallbackAdapter;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    /**
     * Cast by kind when the key is pressed; an owner of the wrong adapter class throws
     * ClassCastException.
     */
    public final RecyclerView.Adapter owner;

    public EditorActionListener(RecyclerView.Adapter adapter, int kind) {
        this.kind = kind;
        this.owner = adapter;
    }

    @Override

    public final boolean onEditorAction(final TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled;
        switch (kind) {
            case 0:
                CommentAdapter commentAdapter = (CommentAdapter) this.owner;

                // Returns false for other actions or blank text, so the key is not consumed.
                if (actionId != EditorInfo.IME_ACTION_SEND || kotlin.text.StringsKt.isBlank(textView.getText().toString())) {
                    handled = false;
                } else {
                    textView.clearFocus();

                    // The text is read before setText(""), so the handler gets what was typed and
                    // not an empty string.
                    String text = textView.getText().toString();
                    ContinuationCallbackAdapter continuationCallbackAdapter = new ContinuationCallbackAdapter(commentAdapter, 6);


                    commentAdapter.onSend.invoke(text, continuationCallbackAdapter);
                    textView.setText("");
                    handled = true;
                }
                return handled;
            default:

                StreamAdapter streamAdapter = (StreamAdapter) this.owner;

                if (actionId != EditorInfo.IME_ACTION_SEND) {
                    handled = false;
                } else {
                    // The action is consumed even when the text is blank.
                    handled = true;
                    if (!kotlin.text.StringsKt.isBlank(textView.getText().toString())) {
                        try {
                            textView.clearFocus();
                        } catch (Exception unused) {
                        }
                        // Same order as kind 0; here clearFocus errors are swallowed so that the
                        // send still happens.
                        String commentText = textView.getText().toString();
                        ContinuationCallbackAdapter continuationCallbackAdapter2 = new ContinuationCallbackAdapter(streamAdapter, 7);


                        streamAdapter.onSendComment.invoke(commentText, continuationCallbackAdapter2);
                        textView.setText("");
                    }
                }
                return handled;
        }
    }
}
