/*
 * Applies one key and value to a SharedPreferences editor when invoked with the editor. It picks
 * the put method by the value's runtime type.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreferenceWriter extends LambdaBase implements Function1 {

	public final Object value;
	public final String key;

	public PreferenceWriter(Object value, String key) {
		super(1);
		this.value = value;
		this.key = key;
	}

	@Override
	public final Object invoke(Object receiver) {
		SharedPreferences.Editor editor = (SharedPreferences.Editor) receiver;
		Intrinsics.checkNotNullParameter(editor, "$this$edit");
		String key = this.key;
		Object value = this.value;
		// A null value deletes the key instead of storing anything.
		if (value == null) {
			editor.remove(key);
		} else if (value instanceof String) {
			editor.putString(key, (String) value);
		} else if (value instanceof Integer) {
			editor.putInt(key, ((Number) value).intValue());
		} else if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		} else if (value instanceof Float) {
			editor.putFloat(key, ((Number) value).floatValue());
		} else if (value instanceof Long) {
			editor.putLong(key, ((Number) value).longValue());
		} else {
			// Any type outside String, Integer, Boolean, Float and Long, such as Double, leaves
			// the editor unchanged for this key.
			int defaultValue = Defaults.value;
		}
		return Unit.INSTANCE;
	}
}
