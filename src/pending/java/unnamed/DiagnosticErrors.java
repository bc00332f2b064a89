/*
 * Declares a fixed set of Kotlin compiler diagnostic factories as static fields and registers them
 * with the compiler's diagnostic framework. The static initializer creates each factory with a
 * severity, sixteen as errors and five as warnings, and then passes the class to
 * Errors.Initializer. That call names each factory after its field and attaches the default
 * messages supplied by DiagnosticErrorMessages. Each field's generic parameters fix the kind of
 * PSI element a diagnostic attaches to and the types of its message arguments, so reporting code
 * must pass matching values.
 */
package unnamed;

import java.util.Collection;

import org.jetbrains.kotlin.com.intellij.psi.PsiElement;
import org.jetbrains.kotlin.descriptors.CallableDescriptor;
import org.jetbrains.kotlin.descriptors.DeclarationDescriptor;
import org.jetbrains.kotlin.descriptors.ValueParameterDescriptor;
import org.jetbrains.kotlin.diagnostics.DiagnosticFactory0;
import org.jetbrains.kotlin.diagnostics.DiagnosticFactory1;
import org.jetbrains.kotlin.diagnostics.DiagnosticFactory2;
import org.jetbrains.kotlin.diagnostics.DiagnosticFactory3;
import org.jetbrains.kotlin.diagnostics.Errors;
import org.jetbrains.kotlin.diagnostics.PositioningStrategies;
import org.jetbrains.kotlin.diagnostics.Severity;
import org.jetbrains.kotlin.diagnostics.rendering.DefaultErrorMessages;
import org.jetbrains.kotlin.psi.KtCallableReferenceExpression;
import org.jetbrains.kotlin.psi.KtExpression;
import org.jetbrains.kotlin.types.KotlinType;

public final class DiagnosticErrors {
    public static final DiagnosticFactory0<PsiElement> unsupportedSuperCall;
    public static final DiagnosticFactory0<PsiElement> superNotAllowed;
    public static final DiagnosticFactory0<KtCallableReferenceExpression> unsupportedCallableReference;
    public static final DiagnosticFactory0<PsiElement> abstractCallError;
    public static final DiagnosticFactory0<PsiElement> missingSuperCall;
    public static final DiagnosticFactory0<PsiElement> invalidSupertype;
    public static final DiagnosticFactory0<PsiElement> duplicateDeclaration;
    public static final DiagnosticFactory0<PsiElement> unreachableCode;
    public static final DiagnosticFactory2<PsiElement, DeclarationDescriptor, DeclarationDescriptor> conflictingOverloads;
    /**
     * Carries three arguments: two value parameter descriptors and the callable descriptor, in
     * that order.
     */
    public static final DiagnosticFactory3<PsiElement, ValueParameterDescriptor, ValueParameterDescriptor, CallableDescriptor> conflictingParameters;
    public static final DiagnosticFactory0<PsiElement> modifierNotAllowed;
    /**
     * Its single argument is the collection of candidate declarations.
     */
    public static final DiagnosticFactory1<PsiElement, Collection<DeclarationDescriptor>> ambiguousCandidates;
    public static final DiagnosticFactory0<PsiElement> nullableAssignment;
    /**
     * Attaches only to expressions and carries two KotlinType arguments.
     */
    public static final DiagnosticFactory2<KtExpression, KotlinType, KotlinType> typeMismatch;
    public static final DiagnosticFactory2<PsiElement, String, String> deprecatedName;
    public static final DiagnosticFactory2<PsiElement, String, String> deprecatedReplacement;
    public static final DiagnosticFactory0<PsiElement> unusedVariable;
    public static final DiagnosticFactory0<PsiElement> invalidIdentifier;
    public static final DiagnosticFactory0<PsiElement> unusedParameter;
    public static final DiagnosticFactory0<PsiElement> invalidAnnotation;
    public static final DiagnosticFactory0<PsiElement> unusedExpression;

    static {
        new DiagnosticErrors();
        // Factories created below use this error severity unless they are given severity2; all of
        // them must exist before the registration call at the end of the block.
        Severity severity = Severity.ERROR;
        unsupportedSuperCall = DiagnosticFactory0.create(severity);
        superNotAllowed = DiagnosticFactory0.create(severity);
        unsupportedCallableReference = DiagnosticFactory0.create(severity);
        abstractCallError = DiagnosticFactory0.create(severity);
        missingSuperCall = DiagnosticFactory0.create(severity);
        invalidSupertype = DiagnosticFactory0.create(severity);
        duplicateDeclaration = DiagnosticFactory0.create(severity);
        unreachableCode = DiagnosticFactory0.create(severity);
        conflictingOverloads = DiagnosticFactory2.create(severity);
        DiagnosticFactory1.create(severity);
        conflictingParameters = DiagnosticFactory3.create(severity);
        modifierNotAllowed = DiagnosticFactory0.create(severity);
        // The only factory with an explicit positioning strategy: it marks the declaration's
        // signature where there is one, and otherwise falls back to the default range.
        ambiguousCandidates = DiagnosticFactory1.create(severity, PositioningStrategies.DECLARATION_SIGNATURE_OR_DEFAULT);
        nullableAssignment = DiagnosticFactory0.create(severity);
        typeMismatch = DiagnosticFactory2.create(severity);
        // Factories given severity2 from here on are warnings, but invalidIdentifier and
        // invalidAnnotation below still use the error severity.
        Severity severity2 = Severity.WARNING;
        deprecatedName = DiagnosticFactory2.create(severity2);
        deprecatedReplacement = DiagnosticFactory2.create(severity2);
        unusedVariable = DiagnosticFactory0.create(severity2);
        invalidIdentifier = DiagnosticFactory0.create(severity);
        unusedParameter = DiagnosticFactory0.create(severity2);
        invalidAnnotation = DiagnosticFactory0.create(severity);
        unusedExpression = DiagnosticFactory0.create(severity2);
        // Must stay last, because it reads the static fields; a factory assigned after this call
        // would have no name and no default message.
        Errors.Initializer.initializeFactoryNamesAndDefaultErrorMessages(DiagnosticErrors.class,
                (DefaultErrorMessages.Extension) new DiagnosticErrorMessages());
    }
}
