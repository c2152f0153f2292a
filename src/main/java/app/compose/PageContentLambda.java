/*
 * Captures the full argument list of one PageContent call so that it can run later as a Function2,
 * with the Composer and an Integer supplied at invoke time. The nineteen stored values are passed
 * first, in declaration order, followed by the two invoke arguments. All fields are final, so one
 * instance always reproduces the same call, and changing any argument means building a new
 * instance.
 */
package app.compose;

import content.ColumnContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import modifier.Modifier;

import runtime.Composer;

import style.ContentStyle;

/**
 * Composable lambda that forwards its captured arguments to {@link PageContentKt#PageContent}.
 */
public final class PageContentLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String description;
    /**
     * The three colours are held as raw long values and forwarded with no conversion.
     */
    public final long backgroundColor;
    public final long contentColor;
    public final long accentColor;
    public final int iconRes;
    /**
     * Four separate ColumnContent slots are kept. Because they share one type, swapping two of
     * them in the constructor call compiles and moves that content to another slot.
     */
    public final ColumnContent topContent;
    public final ColumnContent middleContent;
    public final ColumnContent bottomContent;
    public final ColumnContent actionContent;
    public final ContentStyle style;
    public final boolean enabled;
    /**
     * Boxed and nullable, unlike enabled, so a null checked state reaches PageContent as null.
     */
    public final Boolean checked;
    public final ContentBuilder contentBuilder;
    public final Function0 onClick;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public PageContentLambda(Modifier modifier, String title, String description, long backgroundColor,
            long contentColor, long accentColor, int iconRes, ColumnContent topContent, ColumnContent middleContent,
            ColumnContent bottomContent, ColumnContent actionContent, ContentStyle style, boolean enabled,
            Boolean checked, ContentBuilder contentBuilder, Function0 onClick, int changed, int changed1,
            int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.description = description;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.accentColor = accentColor;
        this.iconRes = iconRes;
        this.topContent = topContent;
        this.middleContent = middleContent;
        this.bottomContent = bottomContent;
        this.actionContent = actionContent;
        this.style = style;
        this.enabled = enabled;
        this.checked = checked;
        this.contentBuilder = contentBuilder;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first invoke argument is cast to Composer and the second to Integer, and a wrong
        // type throws ClassCastException. The return value comes straight from PageContent.
        return PageContentKt.PageContent(this.modifier, this.title, this.description, this.backgroundColor,
                this.contentColor, this.accentColor, this.iconRes, this.topContent, this.middleContent,
                this.bottomContent, this.actionContent, this.style, this.enabled, this.checked, this.contentBuilder,
                this.onClick, this.changed, this.changed1, this.defaults, (Composer) obj, (Integer) obj2);
    }
}
