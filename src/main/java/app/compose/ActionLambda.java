/*
 * Stores every argument of one ActionContent call in final fields, so the call can be replayed
 * later as a two-argument function. The Composer and Integer given to invoke are placed after the
 * stored values. The three int flags pass through unchanged. Because the fields never change,
 * every call to invoke on one instance repeats the same arguments, and new values need a new
 * instance.
 */
package app.compose;

import content.ColumnContent;

import graphics.Icon;
import graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import modifier.Modifier;

import runtime.Composer;

/**
 * Composable lambda that forwards its captured arguments to {@link ActionContentKt#ActionContent}.
 */
public final class ActionLambda implements Function2 {
    public final Modifier modifier;
    public final Shape shape;
    public final String title;
    public final String subtitle;
    public final String description;
    public final Icon icon;
    public final ActionElevation elevation;
    public final boolean enabled;
    /**
     * Nullable, unlike enabled, so a null checked state reaches ActionContent as null.
     */
    public final Boolean checked;
    public final String actionLabel;
    public final Function0 onClick;
    public final Function0 onSecondaryClick;
    public final float alpha;
    public final ColumnContent content;
    /**
     * changed, changed1 and defaults are stored and forwarded as given. Nothing here reads or
     * alters their bits.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ActionLambda(Modifier modifier, Shape shape, String title, String subtitle, String description, Icon icon,
            ActionElevation elevation, boolean enabled, Boolean checked, String actionLabel, Function0 onClick,
            Function0 onSecondaryClick, float alpha, ColumnContent content, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.shape = shape;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.icon = icon;
        this.elevation = elevation;
        this.enabled = enabled;
        this.checked = checked;
        this.actionLabel = actionLabel;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.alpha = alpha;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Composer and the second to Integer, so other types throw
        // ClassCastException. The result is whatever ActionContent returns.
        return ActionContentKt.ActionContent(this.modifier, this.shape, this.title, this.subtitle, this.description,
                this.icon, this.elevation, this.enabled, this.checked, this.actionLabel, this.onClick,
                this.onSecondaryClick, this.alpha, this.content, this.changed, this.changed1, this.defaults,
                (Composer) obj, (Integer) obj2);
    }
}
