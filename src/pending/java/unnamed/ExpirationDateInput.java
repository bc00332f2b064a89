/*
 * Implements a card expiration date field with two kinds of input. In typing mode, text is checked
 * against a date pattern. In the other modes a tap opens a date picker dialog. setDatePattern and
 * setOutputPattern build displayFormat and outputFormat, and these must exist before isValidDate
 * or the serializers run. setupInputConnection then wires the range validator, the initial content
 * and a formatter chosen by formatterMode. After that, onValueChanged pushes each edit into the
 * shared InputState. selectedDate is shared state: a successful isValidDate, the dialog and the
 * serializers all read or move it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.autofill.AutofillValue;
import android.widget.DatePicker;
import android.widget.TextView;

import com.verygoodsecurity.vgscollect.widget.ExpirationDateEditText;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;

public final class ExpirationDateInput extends VgsPaymentFragment implements View.OnClickListener {

	public static final int defaultFlags = 0;
	/**
	 * Stays null until setDatePattern runs; isValidDate needs it.
	 */
	public SimpleDateFormat displayFormat;
	/**
	 * Stays null until setOutputPattern runs.
	 */
	public SimpleDateFormat outputFormat;
	public List<? extends UseCase<?, ?>> fieldDataSerializers;
	public FormatterDelegate formatter;

	public String datePattern = "MM/yyyy";
	public String outputPattern = datePattern;
	public FormatterMode formatterMode = FormatterMode.STRICT;
	public int maxLength = 7;

	/**
	 * Holds the last successfully parsed date, moved to the end of its month; the dialog opens on
	 * a copy of it.
	 */
	public final Calendar selectedDate = Calendar.getInstance();
	/**
	 * Used only by the string forms of setMinDate and setMaxDate, which take month/day/year text.
	 */
	public final SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

	public DatePickerMode datePickerMode = DatePickerMode.INPUT;
	public boolean showDay = true;

	public FieldType fieldType = FieldType.CARD_EXPIRATION_DATE;

	/**
	 * It is declared before maxDateMillis, so its 0 default is overwritten with the current time
	 * when the maxDateMillis initializer runs.
	 */
	public long minDateMillis;
	// Default maximum date: 7280 days after the current time.
	public long maxDateMillis = (minDateMillis = System.currentTimeMillis()) + 628992000000L;

	public ExpirationDateInput(Context context) {
		super(context);
	}

	/**
	 * Listening is turned on only while the cursor, focus, click and filter settings change, and
	 * it is always turned off at the end. When active, the length filter equals the pattern
	 * length, for example 7 for "MM/yyyy". When inactive, a tap opens the dialog through onClick,
	 * and the length cap becomes 255 with no filter.
	 */
	private void setIsActive(boolean isActive) {
		setCursorVisible(isActive);
		setFocusable(isActive);
		setFocusableInTouchMode(isActive);
		setListeningPermitted(true);
		if (isActive) {
			maxLength = datePattern.length();
			setOnClickListener(null);
			setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(maxLength)});
		} else {
			maxLength = 255;
			setOnClickListener(this);
			setFilters(new InputFilter[0]);
		}
		setListeningPermitted(false);
	}

	private void setupDialogMode(DatePickerMode mode) {
		datePickerMode = mode;
		setIsActive(false);
	}

	@Override
	public final void autofill(AutofillValue value) {
		// Below API 26 or with a null value, autofill is ignored entirely.
		if (Build.VERSION.SDK_INT >= 26 && value != null) {
			if (value.isDate()) {
				// A date value only moves selectedDate and does not reach super, so the text is
				// not set here.
				Date date = new Date(value.getDateValue());
				selectedDate.setTime(date);
			} else if (value.isText()) {
				// Text whose length already equals the pattern's length passes through unchanged.
				// Any other text is read as "MM/yy", pushed to the end of its month and re-emitted
				// in datePattern. For example, "05/27" with "MM/yyyy" comes back with a four-digit
				// year. If parsing fails, the original value is kept.
				if(value.getTextValue().toString().length() != datePattern.length()) {
					String input = value.getTextValue().toString();
					String pattern = datePattern;
					String formatted = null;
					try {
						Locale locale;
						Date date = new SimpleDateFormat("MM/yy", locale = Locale.US).parse(input);
						Calendar instance = Calendar.getInstance();
						instance.setTime(date);
						instance.set(5, instance.getActualMaximum(5));
						instance.set(10, 23);
						instance.set(12, 59);
						instance.set(13, 59);
						instance.set(14, 999);
						formatted = new SimpleDateFormat(pattern, locale).format(instance.getTime());
					} catch (ParseException e) {
					}
					if (formatted != null && formatted.length() != 0) {
						value = AutofillValue.forText(formatted);
					}
					Intrinsics.checkNotNullExpressionValue(value, "{\n            val newDat…)\n            }\n        }");
				}
				super.autofill(value);
			} else {
				super.autofill(value);
			}
		}
	}

	@Override
	public final void onDependencyChanged(DependencyEvent dependency) {
		Intrinsics.checkNotNullParameter(dependency, "dependency");
		DependencyType type = DependencyType.TEXT;
		// A Long value is treated as epoch milliseconds and is dropped when displayFormat is not
		// yet set. Any other value type under TEXT is ignored.
		if (dependency.type == type) {
			Object value = dependency.value;
			if (value instanceof Long) {
				DateFormat format = displayFormat;
				if (format != null) setText(format.format(new Date(((Number) value).longValue())));
			} else if (value instanceof String) {
				setText((CharSequence) value);
			}
		} else {
			super.onDependencyChanged(dependency);
		}
	}

	@Override
	public final void setupInputConnection() {
		String datePattern = this.datePattern;
		Long minDate = minDateMillis;
		Long maxDate = maxDateMillis;
		// The validator captures the current min, max and pattern, so later setter calls have no
		// effect until this method runs again.
		DateRangeValidator validator = new DateRangeValidator(minDate, maxDate, datePattern);
		int id = getId();
		ValidationTask task = new ValidationTask(id, validator);
		task.state = new InputState(0);
		setInputConnection(task);
		DateSerializer.DateContent builder = new DateSerializer.DateContent();
		CharSequence text = getText();
		// Text that parses as a date is expanded into the formatted variants through the
		// serializers. Otherwise the raw text is used for both fields.
		if (text != null && text.length() != 0 && isValidDate(String.valueOf(getText()))) {
			Calendar calendar = selectedDate;
			Intrinsics.checkNotNullExpressionValue(calendar, "selectedDate");
			DateFormatUtils2.fillDateContent(builder, calendar, displayFormat, outputFormat, fieldDataSerializers);
		} else {
			builder.data = builder.rawData = String.valueOf(getText());
		}
		InputState inputState = createInputState(builder);
		InputConnection2 inputConnection = getInputConnection();
		if (inputConnection != null) {
			inputConnection.setOutput(inputState);
		}
		InputConnection2 inputConnection1 = getInputConnection();
		if (inputConnection1 != null) {
			inputConnection1.setStateListener(getStateListener$vgscollect_release());
		}
		int ordinal = formatterMode.ordinal();
		FormatterDelegate delegate;
		// Ordinal 0 picks the strict formatter and ordinal 1 the plain one; any other ordinal
		// throws.
		if (ordinal != 0) {
			if (ordinal != 1) {
				throw new NoWhenBranchMatchedException();
			}
			delegate = new PlainFormatter();
		} else {
			delegate = new StrictFormatter(this);
		}
		delegate.onResult(datePattern);
		delegate.onModeChanged(datePickerMode);
		applyFormatter(delegate);
		formatter = delegate;
		int inputType = getInputType();
		// Input types 1, 129 and 4 are kept; every other type is replaced with 4 before
		// applyInputType.
		if (inputType != 1 && inputType != 129 && inputType != 4) {
			setInputType(4);
		}
		applyInputType();
	}

	public final String getDatePattern$vgscollect_release() {
		return datePattern;
	}

	public final DatePickerMode getDatePickerMode$vgscollect_release() {
		return datePickerMode;
	}

	@Override
	public FieldType getFieldType() {
		return fieldType;
	}

	public final int getFormatterMode$vgscollect_release() {
		return formatterMode.ordinal();
	}

	@Override
	public final void applyAutofillHints() {
		if (Build.VERSION.SDK_INT >= 26) {
			setAutofillHints("creditCardExpirationDate", "creditCardExpirationMonth", "creditCardExpirationDay", "creditCardExpirationYear");
		}
	}

	@Override
	public final void onValueChanged(String value) {
		InputConnection2 inputConnection = getInputConnection();
		if (inputConnection != null) {
			InputState inputState = inputConnection.getOutput();
			// hasUserInput is set once any text arrives and is never cleared here.
			if (value.length() > 0) {
				inputState.hasUserInput = true;
			}
			DateSerializer.DateContent builder = new DateSerializer.DateContent();
			CharSequence text = getText();
			// The emptiness test reads the view's current text, not the value argument.
			if (text != null && text.length() != 0) {
				if (!isValidDate(value)) {
					builder.rawData = value;
					builder.data = value;
				} else {
					Calendar calendar = selectedDate;
					Intrinsics.checkNotNullExpressionValue(calendar, "selectedDate");
					DateFormatUtils2.fillDateContent(builder, calendar, displayFormat, outputFormat, fieldDataSerializers);
				}
			} else {
				builder.rawData = value;
				builder.data = value;
			}
			inputState.content = builder;
			inputConnection.run();
		}
	}

	public final boolean isValidDate(String dateText) {
		Calendar calendar = selectedDate;
		boolean valid = false;
		try {
			DateFormat format = displayFormat;
			Intrinsics.checkNotNull(format);
			// The parse-then-format round trip rejects lenient parses. For example, month 13 rolls
			// into the next year and formats to different text, so it returns false. selectedDate
			// moves only on success, to the last day of the parsed month with the time fields
			// raised.
			Date date = format.parse(dateText);
			DateFormat reformatter = displayFormat;
			Intrinsics.checkNotNull(reformatter);
			if (Intrinsics.areEqual(reformatter.format(date), dateText)) {
				calendar.setTime(date);
				calendar.set(5, calendar.getActualMaximum(5));
				calendar.set(10, 23);
				calendar.set(12, 59);
				calendar.set(13, 59);
				calendar.set(14, 999);
				valid = true;
			}
		} catch (ParseException e) {
		}
		return valid;
	}

	@Override
	public final void onClick(View view) {
		DatePickerMode mode = datePickerMode;
		int ordinal = mode.ordinal();
		// Ordinal 2 shows no dialog.
		if (ordinal != 2) {
			DatePickerMode dialogMode = ordinal == 3 ? datePickerMode : mode;
			Calendar instance = Calendar.getInstance();
			// The picker works on a copy, so cancelling leaves selectedDate untouched.
			instance.setTime(selectedDate.getTime());
			CalendarHolder calendarHolder = new CalendarHolder(instance);
			DateSetListener listener = new DateSetListener(this, instance);
			CancelDialogListener cancelListener = new CancelDialogListener(1);
			Context context = getContext();
			Intrinsics.checkNotNullExpressionValue(context, "context");
			DatePickerDialogBuilder dialogBuilder = new DatePickerDialogBuilder(context, dialogMode);
			dialogBuilder.minDate = minDateMillis;
			dialogBuilder.maxDate = maxDateMillis;
			long timeInMillis = instance.getTimeInMillis();
			Calendar pickerCalendar = Calendar.getInstance();
			pickerCalendar.setTimeInMillis(timeInMillis);
			dialogBuilder.calendar = pickerCalendar;
			dialogBuilder.showDay = showDay;
			dialogBuilder.dateChangedListener = calendarHolder;
			dialogBuilder.positiveListener = listener;
			dialogBuilder.negativeListener = cancelListener;
			AlertDialog dialog = new AlertDialog.Builder(context).setView(dialogBuilder.contentView).setPositiveButton("Done", dialogBuilder.positiveListener).setNegativeButton("Cancel", dialogBuilder.negativeListener).create();
			Long minDate = dialogBuilder.minDate;
			DatePicker datePicker = dialogBuilder.datePicker;
			if (minDate != null) {
				datePicker.setMinDate(minDate);
			}
			Long maxDate = dialogBuilder.maxDate;
			// The max date is applied only when no min date exists or when it is later than the
			// min date. Otherwise the picker keeps its default max.
			maxDateCheck: {
				if (maxDate != null) {
					Long maxDateValue;
					if(dialogBuilder.minDate != null) {
						long longValue = maxDate;
						Long minDateValue = dialogBuilder.minDate;
						Intrinsics.checkNotNull(minDateValue);
						if(longValue > minDateValue) {
							maxDateValue = dialogBuilder.maxDate;
							Intrinsics.checkNotNull(maxDateValue);
							datePicker.setMaxDate(maxDateValue);
							break maxDateCheck;
						}
					}
					if(dialogBuilder.minDate == null) {
						maxDateValue = dialogBuilder.maxDate;
						Intrinsics.checkNotNull(maxDateValue);
						datePicker.setMaxDate(maxDateValue);
					}
				}
			}
			if (!dialogBuilder.showDay) {
				// When the pattern has no "dd", the platform's "day" spinner is looked up by id
				// and hidden with GONE, if it exists.
				View dayView = (ViewGroup) datePicker.findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
				if (dayView != null) {
					dayView.setVisibility(8);
				}
			}
			Calendar pickerCal = dialogBuilder.calendar;
			Intrinsics.checkNotNull(pickerCal);
			int year = pickerCal.get(1);
			Calendar pickerCal1 = dialogBuilder.calendar;
			Intrinsics.checkNotNull(pickerCal1);
			int month = pickerCal1.get(2);
			Calendar pickerCal2 = dialogBuilder.calendar;
			Intrinsics.checkNotNull(pickerCal2);
			// The picker always opens on the last day of the month, matching how isValidDate
			// stores selectedDate.
			datePicker.init(year, month, pickerCal2.getActualMaximum(5), dialogBuilder.dateChangedListener);
			dialog.setOnDismissListener(new DatePickerDismissListener(dialogBuilder));
			dialog.setOnShowListener(new DatePickerShowListener(dialogBuilder, dialog));
			dialog.show();
		}
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// In RTL layouts the field is forced to left-to-right layout and text direction, with
		// right and vertical-center gravity, so the date reads in its pattern order.
		if (isRtl()) {
			setHasRTL(true);
			setLayoutDirection(0);
			setTextDirection(3);
			setGravity(21);
		}
	}

	public final void setDatePattern$vgscollect_release(String pattern) {
		// By operator precedence, the regex check applies only in INPUT mode. There, the pattern
		// must arrange dd, MM and yy or yyyy with single non-alphanumeric separators. So "yyyy-MM"
		// is kept, while "MMyy" falls back to "MM/yyyy". Other modes accept any non-empty pattern.
		if (pattern == null || pattern.length() == 0 || datePickerMode == DatePickerMode.INPUT
				&& !Pattern.compile("^((dd)[^a-zA-Z0-9](MM)[^a-zA-Z0-9]((yy)|(yyyy)))|((dd)[^a-zA-Z0-9]((yy)|(yyyy))[^a-zA-Z0-9](MM))|(((yy)|(yyyy))[^a-zA-Z0-9](dd)[^a-zA-Z0-9](MM))|((MM)[^a-zA-Z0-9](dd)[^a-zA-Z0-9]((yy)|(yyyy)))|((MM)[^a-zA-Z0-9]((yy)|(yyyy))[^a-zA-Z0-9](dd))|(((yy)|(yyyy))[^a-zA-Z0-9](MM)[^a-zA-Z0-9](dd))|((MM)[^a-zA-Z0-9]((yy)|(yyyy)))|(((yy)|(yyyy))[^a-zA-Z0-9](MM))$")
				.matcher(pattern).matches()) {
			pattern = "MM/yyyy";
		}
		datePattern = pattern;
		// The day column in the picker is shown only when the pattern contains "dd".
		showDay = StringExtensionsKt.containsText(pattern, "dd", false);
		displayFormat = new SimpleDateFormat(datePattern, Locale.US);
		setListeningPermitted(true);
		ResultCallback3 callback = formatter;
		if (callback != null) {
			callback.onResult(datePattern);
		}
		setListeningPermitted(false);
	}

	public final void setDatePickerMode$vgscollect_release(int i) {
		DatePickerMode mode = DatePickerMode.values()[i];
		int ordinal = mode.ordinal();
		// Ordinals 0 and 1 switch to dialog mode with the field inactive. Ordinals 2 and 3 both
		// store INPUT, re-check the pattern under INPUT rules and make the field typeable.
		if (ordinal != 0) {
			if (ordinal != 1) {
				DatePickerMode inputMode = DatePickerMode.INPUT;
				if (ordinal != 2) {
					if (ordinal == 3) {
						datePickerMode = inputMode;
						setDatePattern$vgscollect_release(datePattern);
						setIsActive(true);
					}
				} else {
					datePickerMode = inputMode;
					setDatePattern$vgscollect_release(datePattern);
					setIsActive(true);
				}
			} else {
				setupDialogMode(mode);
			}
		} else {
			setupDialogMode(mode);
		}
		// The formatter is told the mode that was actually stored, which is INPUT for ordinals 2
		// and 3.
		ModeListener listener = formatter;
		if (listener != null) {
			listener.onModeChanged(datePickerMode);
		}
	}

	public final void setDatePickerVisibilityListener$vgscollect_release(ExpirationDateEditText.a listener) {
	}

	public final void setFieldDataSerializers$vgscollect_release(List<? extends UseCase<?, ?>> list) {
		fieldDataSerializers = list;
	}

	@Override
	public void setFieldType(FieldType fieldType) {
		Intrinsics.checkNotNullParameter(fieldType, "<set-?>");
		this.fieldType = fieldType;
	}

	public final void setFormatterMode$vgscollect_release(int i) {
		// Takes effect only on the next setupInputConnection.
		formatterMode = FormatterMode.values()[i];
	}

	@Override
	public void setInputType(int inputType) {
		// Types 1, 4, 18 and 129 are kept as they are. 2 becomes 4 and 16 becomes 18; anything
		// else becomes 1.
		if (inputType != 1) {
			int mappedType = 4;
			if (inputType != 2) {
				if (inputType != 4) {
					mappedType = 18;
					if (inputType != 16) {
						if (inputType != 18 && inputType != 129) {
							inputType = 1;
						}
					} else {
						inputType = mappedType;
					}
				}
			} else {
				inputType = mappedType;
			}
		}
		super.setInputType(inputType);
		applyInputType();
	}

	public final void setMaxDate(String date) throws ParseException {
		Intrinsics.checkNotNullParameter(date, "date");
		// Throws ParseException on text that is not month/day/year. The new bound reaches the
		// validator only at the next setupInputConnection.
		maxDateMillis = inputFormat.parse(date).getTime();
	}

	public final void setMinDate(String date) throws ParseException {
		Intrinsics.checkNotNullParameter(date, "date");
		minDateMillis = inputFormat.parse(date).getTime();
	}

	public final void setOutputPattern$vgscollect_release(String pattern) {
		// An empty pattern falls back to the current datePattern, so setDatePattern should run
		// first. So does a pattern with a bare T that lacks a quoted "'T'". For example,
		// "yyyy-MM-dd'T'HH" is kept, while "yyyyTMM" becomes datePattern.
		outputPattern = pattern == null || pattern.length() == 0 || StringExtensionsKt.containsChar(pattern, 'T') && !StringExtensionsKt.containsText(pattern, "'T'", false) ? datePattern : pattern;
		outputFormat = new SimpleDateFormat(outputPattern, Locale.US);
	}

	@Override
	public final void setText(CharSequence sequence, TextView.BufferType type) {
		DatePickerMode mode = datePickerMode;
		// In SPINNER and CALENDAR modes, text that displayFormat cannot parse is silently dropped.
		// If displayFormat is null, the text is accepted.
		if (mode != DatePickerMode.SPINNER && mode != DatePickerMode.CALENDAR) {
			super.setText(sequence, type);
		} else {
			try {
				DateFormat format = displayFormat;
				if (format != null) {
					format.parse(String.valueOf(sequence));
				}
				super.setText(sequence, type);
			} catch (ParseException e) {
			}
		}
	}

	public final void setMinDate(long minDate) {
		minDateMillis = minDate;
	}
}
