/*
 * Copies each input change into the fragment's view-model input text, then refreshes the
 * fragment's results, in that order so the refresh sees the new text.
 */
package unnamed;

public final class TextInputListener implements OnItemPickedListener {
    public final CallbackFragmentTwo fragment;

    public TextInputListener(CallbackFragmentTwo fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInputChanged(String str) {
        int i = CallbackFragmentTwo.DEFAULT_INDEX;
        CallbackFragmentTwo callbackFragmentTwo = this.fragment;
        callbackFragmentTwo.getViewModel().inputText.setValue(str);
        CallbackFragmentTwo.refreshResults(callbackFragmentTwo);
    }
}
