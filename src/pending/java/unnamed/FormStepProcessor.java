/*
 * Step filter and interaction tracker for a multi-section form. The current form snapshot comes
 * from the form provider for this render context. filterSteps passes the steps through unchanged
 * unless an item in the current section is invalid; in that case it turns on the section's error
 * display and returns a step list rebuilt from the steps and a count. trackFormInteraction copies
 * every item's answer in the current section into analytics properties and records a
 * form-submitted step interaction. A skipValidation entry in the constructor's variable map
 * bypasses the validity check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

public final class FormStepProcessor implements FormStepFilter {
    public final AnalyticsConfig seldevel;
    public final TraitRepository formProvider;
    public final SkipIdentifier renderContext;
    public final boolean skipValidation;
    /**
     * The constructor's map is kept as is, and may be null.
     */
    public final Map<String, Object> variables;

    public FormStepProcessor(Map<String, ? extends Object> map, SkipIdentifier skipIdentifier, TraitRepository formProvider2, AnalyticsConfig seldevel2) {
        Intrinsics.checkNotNullParameter(skipIdentifier, "renderContext");
        this.variables = (Map<String, Object>) map;
        this.renderContext = skipIdentifier;
        this.formProvider = formProvider2;
        this.seldevel = seldevel2;
        boolean z = false;
        if (map != null) {
            Object obj = map.get("skipValidation");
            // Only an actual Boolean counts. A missing key, a null map or a non-Boolean value such
            // as the string "true" leaves skipValidation false.
            Boolean bool = (Boolean) (obj instanceof Boolean ? obj : null);
            if (bool != null) {
                z = bool.booleanValue();
            }
        }
        this.skipValidation = z;
    }

    @Override
    public final List<SuspendAction> filterSteps(List<? extends SuspendAction> list, int i, AnalyticsTracker seldevel) {
        Intrinsics.checkNotNullParameter(seldevel, "seldevel");
        if (this.skipValidation) {
            return (List<SuspendAction>) list;
        }
        FormSnapshot formSnapshot = this.formProvider.getSnapshot(this.renderContext);
        FormDefinition definition = formSnapshot == null ? null : formSnapshot.getDefinition();
        Integer sectionIndex = formSnapshot == null ? null : formSnapshot.getSectionIndex();
        // With no snapshot, definition or section index, the steps are returned unchanged.
        if (definition != null && sectionIndex != null) {
            InteractionData form = ((FormSection) definition.sections.get(sectionIndex)).form;
            Collection<InteractionItem> values = form.formItems.values();
            Intrinsics.checkNotNullExpressionValue(values, "_formItems.values");
            Iterable iterable = (Iterable) values;
            boolean anyInvalid = false;
            // A section with no items counts as valid.
            if (!((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // Stops at the first invalid item, since one is enough to show errors.
                    if (!((InteractionItem) it.next()).isValid()) {
                        anyInvalid = true;
                        break;
                    }
                }
            }
            if (anyInvalid) {
                // Error display is turned on before the step list is replaced.
                form.showErrors.setValue(Boolean.TRUE);
                Collection collection = (Collection) list;
                ArrayList mutableSteps = CollectionsKt.r0(collection);
                // The count is the number of steps minus i. For example, 5 steps and i = 2 give 3.
                list = CollectionsKt.I(collection.size() - i, mutableSteps);
            }
        }
        return (List<SuspendAction>) list;
    }

    @Override
    public final Object trackFormInteraction(Continuation<? super Unit> continuation) {
        FormSnapshot formSnapshot = this.formProvider.getSnapshot(this.renderContext);
        Integer num = null;
        FormDefinition definition = formSnapshot == null ? null : formSnapshot.getDefinition();
        if (formSnapshot != null) {
            num = formSnapshot.getSectionIndex();
        }
        // Without a snapshot, definition or section index, nothing is tracked or sent.
        if (definition != null && num != null) {
            InteractionData form = ((FormSection) definition.sections.get(num)).form;
            Intrinsics.checkNotNullParameter(form, "<this>");
            HashMap hashMap = new HashMap();
            for (InteractionItem item : form.getFormItemsList()) {
                String label = item.label;
                Intrinsics.checkNotNullParameter(label, "<this>");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                // Lowercases with the device's default locale, so the same label can give
                // different keys under different locales.
                String lowerCase = label.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                // Newlines become spaces before the text is split on spaces.
                String singleLine = StringsHelper.replace(lowerCase, "\n", " ", false);
                String joined = CollectionsKt.U((Iterable) StringSlicer.split(new RegexReplacer("").replace(singleLine, " "), new String[]{" "}, 0, 6), "-", null, null, null, 62);
                // Runs of '-' collapse into one, so "a--b" becomes "a-b".
                String collapsed = new RegexReplacer("-+").replace(joined, "-");
                // drop trailing '-' characters
                char[] trimChars = {'-'};
                // Scans backward from the last character while it is '-'. The first other
                // character ends the kept prefix at index + 1; for example, "first-name-" becomes
                // "first-name".
                int index = collapsed.length() - 1;
                CharSequence trimmed;
                trim: {
                    if (index >= 0) {
                        scan: while (true) {
                            int previous = index - 1;
                            char charAt = collapsed.charAt(index);
                            int charIndex = 0;
                            while (true) {
                                if (charIndex < 1) {
                                    if (charAt != trimChars[charIndex]) {
                                        charIndex++;
                                        continue;
                                    }
                                    if (charIndex >= 0) {
                                        // Reaching the start while every character was '-' breaks
                                        // out to the empty result, which is also the result for an
                                        // empty string.
                                        if (previous < 0) {
                                            break scan;
                                        }
                                        index = previous;
                                        break;
                                    }
                                }
                                trimmed = collapsed.subSequence(0, index + 1);
                                break trim;
                            }
                        }
                    }
                    trimmed = "";
                }
                // each answer is stored under a slug of its label and, if set, under its attribute name
                hashMap.put(StringConcat.concat("_seldevelForm_", trimmed.toString()), item.value());
                String attributeName = item.attributeName;
                if (attributeName != null) {
                    hashMap.put(attributeName, item.value());
                }
            }
            AnalyticsConfig analytics = this.seldevel;
            analytics.updateProperties(hashMap, false);
            // The interaction's own properties are built from the definition, the section index,
            // the submitted type and an empty extra map.
            analytics.track("seldevel:v2:step_interaction",
                    new StepInteraction.Form(definition, num, StepInteraction.Form.Type.FORM_SUBMITTED, new HashMap<>()).toProperties(), false, true);
        }
        // Returns Unit directly, so the call completes without suspending.
        return Unit.INSTANCE;
    }
}
