/*
 * Captures the arguments of one SettingsPasswordTextField.passwordTextField call in final fields
 * and replays that call when invoke runs. The nineteen stored values are passed in declaration
 * order, followed by the Composer and Integer given to invoke. The argument list differs from
 * SliderLambda's: there is no shape, helper text or text colour, and there is an int keyboardType.
 * Values are forwarded as received, nulls included. Because nothing is mutable, a new argument set
 * needs a new instance.
 */
package app.compose;

import input.VisualTransformation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import modifier.Modifier;

import options.Options;

import runtime.Composer;

import textfield.KeyboardActions;
import textfield.TextFieldColors;

import textstyle.TextStyleConfig;

/**
 * Composable lambda that forwards its captured arguments to
 * {@link SettingsPasswordTextField#passwordTextField}.
 */
public final class ToggleLambda implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final String value;
    public final TextFieldColors colors;
    /**
     * onAction is stored as a raw Function0 and handed over uncalled. Whether and when it runs
     * depends only on passwordTextField.
     */
    public final Function0 onAction;
    public final boolean enabled;
    public final String placeholder;
    public final int maxLength;
    public final String errorText;
    public final Options options;
    public final boolean singleLine;
    public final VisualTransformation visualTransformation;
    /**
     * A plain int passed through untouched. What each value selects is decided by
     * passwordTextField.
     */
    public final int keyboardType;
    public final TextStyleConfig textStyle;
    public final KeyboardActions keyboardActions;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    /**
     * The three trailing ints are forwarded in the same order they were captured. Nothing here
     * reads or changes them.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ToggleLambda(Modifier modifier, String label, String value, TextFieldColors colors, Function0 onAction,
            boolean enabled, String placeholder, int maxLength, String errorText, Options options, boolean singleLine,
            VisualTransformation visualTransformation, int keyboardType, TextStyleConfig textStyle,
            KeyboardActions keyboardActions, androidx.compose.ui.focus.FocusRequester focusRequester, int changed, int changed1,
            int defaults) {
        this.modifier = modifier;
        this.label = label;
        this.value = value;
        this.colors = colors;
        this.onAction = onAction;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.maxLength = maxLength;
        this.errorText = errorText;
        this.options = options;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.keyboardType = keyboardType;
        this.textStyle = textStyle;
        this.keyboardActions = keyboardActions;
        this.focusRequester = focusRequester;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casting the invoke arguments to Composer and Integer throws ClassCastException for other
        // types. passwordTextField's result is returned directly.
        return SettingsPasswordTextField.passwordTextField(this.modifier, this.label, this.value, this.colors,
                this.onAction, this.enabled, this.placeholder, this.maxLength, this.errorText, this.options,
                this.singleLine, this.visualTransformation, this.keyboardType, this.textStyle, this.keyboardActions,
                this.focusRequester, this.changed, this.changed1, this.defaults, (Composer) obj, (Integer) obj2);
    }
}
