/*
 * Maps message-list view holders to integer view-type codes and builds a holder for each code.
 * getViewType classifies an existing holder by its class. createViewHolder does the reverse: it
 * builds the holder for a code from the parent view and this factory's public configuration
 * fields, plus a theme loaded through the Lazy holder. The decorator provider, style, giphy style,
 * attachment manager and audio style are checked only when a case reads them, and an unset one
 * raises an uninitialized-property exception naming it. Codes and classes not in the handled set
 * raise IllegalArgumentException in both directions.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Factory used to create the view holders of the message list.
 * You can override the factory to provide customised view holders.
 * */
public class MessageViewHolderFactory {
    public MessageViewHolderFactory() {
    }

    /**
     * This method is static, so it needs no factory instance. The instanceof checks run in order
     * and the first match wins, so a class that extends two listed types gets the earlier code.
     * The codes are not in numeric order here; for example, GiphyAttachmentViewHolder gives 1012
     * and ImageViewHolder gives 1014. Each code matches the case in createViewHolder that builds
     * the same class.
     */
    public static int getViewType(BaseViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        int viewTypeCode;
        if (viewHolder instanceof UnknownViewHolder) {
            viewTypeCode = 1001;
        } else if (viewHolder instanceof HeaderViewHolder) {
            viewTypeCode = 1002;
        } else if (viewHolder instanceof ItemViewHolder) {
            viewTypeCode = 1003;
        } else if (viewHolder instanceof FooterViewHolder) {
            viewTypeCode = 1004;
        } else if (viewHolder instanceof StyledLayoutViewHolder) {
            viewTypeCode = 1005;
        } else if (viewHolder instanceof StyledDecoratedViewHolder) {
            viewTypeCode = 1006;
        } else if (viewHolder instanceof ChatFragment) {
            // ChatFragment is classified as a view holder here. It pairs with case 1008 below.
            viewTypeCode = 1008;
        } else if (viewHolder instanceof SystemMessageViewHolder) {
            viewTypeCode = 1009;
        } else if (viewHolder instanceof SimpleStyledViewHolder) {
            viewTypeCode = 1010;
        } else if (viewHolder instanceof GenericViewHolder) {
            // A GenericViewHolder reports the code it was built with. A holder made for 1011
            // returns 1011, which is how codes 1007, 1011 and 1017 map back correctly.
            viewTypeCode = ((GenericViewHolder) viewHolder).viewType;
        } else if (viewHolder instanceof CheckboxViewHolder) {
            viewTypeCode = 1015;
        } else if (viewHolder instanceof GiphyAttachmentViewHolder) {
            viewTypeCode = 1012;
        } else if (viewHolder instanceof ImageViewHolder) {
            viewTypeCode = 1014;
        } else if (viewHolder instanceof ProgressViewHolder) {
            viewTypeCode = 1013;
        } else {
            // UnreadSeparatorViewHolder is the last class accepted. Any other holder throws, with
            // the holder's string form in the message.
            if (!(viewHolder instanceof UnreadSeparatorViewHolder)) {
                throw new IllegalArgumentException("Unhandled MessageList view holder: " + viewHolder);
            }
            viewTypeCode = 1016;
        }
        return viewTypeCode;
    }

    /**
     * Builds the holder class that getViewType maps back to viewType. The configuration fields are
     * read on every call, so changing them affects only holders created later. getDecorators() is
     * called once for each holder that takes decorators.
     */
    public BaseViewHolder<? extends ItemData> createViewHolder(ViewGroup parentView, int viewType) {
        Intrinsics.checkNotNullParameter(parentView, "parentView");
        BaseViewHolder viewHolder;
        switch (viewType) {
            case 1001: {
                // Decorators are fetched before style is checked, so if both are unset, the error
                // names decoratorProvider.
                List<Decorator> decorators = this.getDecoratorProvider().getDecorators();
                MessageListViewStyle style = this.style;
                if (style == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("style");
                    throw null;
                }
                viewHolder = new UnknownViewHolder(parentView, decorators, style);
                break;
            }
            case 1002: {
                List<Decorator> decorators = this.getDecoratorProvider().getDecorators();
                MessageListViewStyle style = this.style;
                if (style == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("style");
                    throw null;
                }
                viewHolder = new HeaderViewHolder(parentView, decorators, style);
                break;
            }
            case 1003:
                // This case, 1012 and 1014 check only the decorator provider. messageListener is
                // passed through even when it is null.
                viewHolder = new ItemViewHolder(parentView, this.getDecoratorProvider().getDecorators(), this.messageListener, this.getTheme());
                break;
            case 1004: {
                List<Decorator> decorators = this.getDecoratorProvider().getDecorators();
                MessageListener messageListener = this.messageListener;
                MarkdownFormatter theme = this.getTheme();
                AttachmentFactoryManager attachmentFactoryManager = this.attachmentFactoryManager;
                if (attachmentFactoryManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("attachmentFactoryManager");
                    throw null;
                }
                viewHolder = new FooterViewHolder(parentView, decorators, messageListener, theme, attachmentFactoryManager);
                break;
            }
            case 1005: {
                MessageListViewStyle style = this.style;
                if (style == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("style");
                    throw null;
                }
                // With attachToRoot set to false, the inflated view is not added to parentView.
                // parentView only supplies the layout parameters, and the holder wraps the
                // detached view.
                View view = LayoutInflaterUtils.getInflater(parentView).inflate(style.layoutResId, parentView, false);
                viewHolder = new StyledLayoutViewHolder(view);
                break;
            }
            case 1006: {
                List<Decorator> decorators = this.getDecoratorProvider().getDecorators();
                MessageListViewStyle style = this.style;
                if (style == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("style");
                    throw null;
                }
                viewHolder = new StyledDecoratedViewHolder(parentView, decorators, style);
                break;
            }
            case 1007:
                // Codes 1007, 1011 and 1017 all build a GenericViewHolder that stores the
                // requested code, so they stay distinct after the round trip.
                viewHolder = new GenericViewHolder(parentView, viewType);
                break;
            case 1008: {
                List<Decorator> decorators = this.getDecoratorProvider().getDecorators();
                MessageListener messageListener = this.messageListener;
                GiphyViewHolderStyle giphyViewHolderStyle = this.giphyViewHolderStyle;
                if (giphyViewHolderStyle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("giphyViewHolderStyle");
                    throw null;
                }
                // Code 1008 builds a ChatFragment, the same class that getViewType maps to 1008.
                viewHolder = new ChatFragment(parentView, decorators, messageListener, giphyViewHolderStyle);
                break;
            }
            case 1009: {
                MessageListViewStyle style = this.style;
                if (style == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("style");
                    throw null;
                }
                viewHolder = new SystemMessageViewHolder(parentView, style);
                break;
            }
            case 1010: {
                MessageListViewStyle style = this.style;
                if (style == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("style");
                    throw null;
                }
                viewHolder = new SimpleStyledViewHolder(parentView, style);
                break;
            }
            case 1011:
                viewHolder = new GenericViewHolder(parentView, viewType);
                break;
            case 1012:
                viewHolder = new GiphyAttachmentViewHolder(parentView, this.getDecoratorProvider().getDecorators(), this.messageListener, this.getTheme());
                break;
            case 1013: {
                List<Decorator> decorators = this.getDecoratorProvider().getDecorators();
                MessageListener messageListener = this.messageListener;
                MarkdownFormatter theme = this.getTheme();
                StyleWrapper<AudioRecordViewStyle> audioRecordViewStyle = this.audioRecordViewStyle;
                if (audioRecordViewStyle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioRecordViewStyle");
                    throw null;
                }
                viewHolder = new ProgressViewHolder(parentView, decorators, messageListener, theme, audioRecordViewStyle);
                break;
            }
            case 1014:
                viewHolder = new ImageViewHolder(parentView, this.getDecoratorProvider().getDecorators(), this.messageListener, this.getTheme());
                break;
            case 1015: {
                List<Decorator> decorators = this.getDecoratorProvider().getDecorators();
                MessageListener messageListener = this.messageListener;
                MessageListViewStyle style = this.style;
                if (style == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("style");
                    throw null;
                }
                MarkdownFormatter theme = this.getTheme();
                // In this constructor, theme comes before messageListener, unlike the other
                // holders that take both.
                viewHolder = new CheckboxViewHolder(parentView, decorators, theme, messageListener, style);
                break;
            }
            case 1016: {
                List<Decorator> decorators = this.getDecoratorProvider().getDecorators();
                MessageListener messageListener = this.messageListener;
                MessageListViewStyle style = this.style;
                if (style == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("style");
                    throw null;
                }
                viewHolder = new UnreadSeparatorViewHolder(parentView, decorators, messageListener, style);
                break;
            }
            case 1017:
                viewHolder = new GenericViewHolder(parentView, viewType);
                break;
            default:
                // Any code not listed, for example 1000 or 1018, ends in IllegalArgumentException.
                String message = StringConcat.concat("Unhandled MessageList view type: ", viewType);
                throw new IllegalArgumentException(message);
        }

        return viewHolder;
    }

    /**
     * These configuration fields are null until the owner assigns them. createViewHolder checks
     * some of them before use, and it passes messageListener through unchecked.
     */
    public DecoratorProvider decoratorProvider;
    public MessageListener messageListener;
    public GiphyViewHolderStyle giphyViewHolderStyle;
    public MessageListViewStyle style;
    public AttachmentFactoryManager attachmentFactoryManager;
    public StyleWrapper<AudioRecordViewStyle> audioRecordViewStyle;
    /**
     * The theme source is ThemeProvider.INSTANCE, wrapped in a Lazy. getTheme reads it through
     * getValue().
     */
    public final Lazy themeLazy = LazyKt.lazy(ThemeProvider.INSTANCE);

    /**
     * Throws the uninitialized-property exception instead of returning null. The throw null after
     * it tells Java's flow analysis that this branch does not continue.
     */
    public final DecoratorProvider getDecoratorProvider() {
        DecoratorProvider provider = this.decoratorProvider;
        if(provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decoratorProvider");
            throw null;
        }
        return provider;
    }

    public final MarkdownFormatter getTheme() {
        return (MarkdownFormatter)this.themeLazy.getValue();
    }
}
