/*
 * ViewModel factory for one chat channel, identified by cid. The constructor builds its
 * collaborators: the chat client, local and message repositories, two cache expiries, the message
 * transformer and the file-to-URI mapper. It then registers one builder per supported ViewModel
 * class, each built with this factory. create looks up the requested class in that map and invokes
 * the builder. A class that is not in the map makes create throw an IllegalArgumentException
 * listing the simple names of the supported classes.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MessageListViewModelFactory implements ViewModelProvider.Factory {

    public final String cid;

    public final StreamChatClient chatClient;

    public final ClientState clientState;

    public final Expiry cacheExpiry;

    public final PaginationConfig paginationConfig;

    public final Repository repository;

    public final String sessionId;

    public final MessageTransformer messageTransformer;

    public final Function1<File, String> fileToUri;

    public final Expiry reactionCacheExpiry;

    public final MessageRepository messageRepository;

    public final String userName;

    /**
     * Keys are exact classes, and lookup uses map equality, so a subclass of a registered
     * ViewModel is not found.
     */
    public final Map<Class<?>, Function0<ViewModel>> viewModelBuilders;

    public final VisibilityMode visibility;
    public final int messageLimit = 30;
    public final boolean enableThreads = true;
    public final int replyLimit = 30;
    public final boolean enableReactions = true;
    public final boolean enableEditing = false;
    public final boolean enableSearch = false;
    public final boolean enableMentions;

    /**
     * Only userName and enableMentions take their values from the arguments and the mask. All
     * other settings are fixed in this body, and the two Context-based objects use the application
     * context.
     */
    public MessageListViewModelFactory(Context context, String cid, String userName, boolean enableMentions, int i) {
        ChatClientCompanion chatClientCompanion = StreamChatClient.COMPANION;
        StreamChatClient chatClient = StreamChatClient.factory.create();
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        RepositoryImpl repository = new RepositoryImpl(applicationContext);
        MessageRepositoryImpl messageRepository = new MessageRepositoryImpl(chatClient, cid);
        VisibilityMode visibility = VisibilityMode.ALWAYS_VISIBLE;
        PaginationConfig.Builder paginationConfig = new PaginationConfig.Builder(0);
        CacheExpiry cacheExpiry = new CacheExpiry(14400000L);
        ReactionCacheExpiry reactionCacheExpiry = new ReactionCacheExpiry(14400000L);
        DefaultMessageTransformer defaultMessageTransformer = new DefaultMessageTransformer();
        Intrinsics.checkNotNullParameter(cid, "cid");
        // The factory's clientState is the created client's mutableClientState, not a separately
        // built object.
        ClientStateImpl mutableClientState = chatClient.mutableClientState;
        Intrinsics.checkNotNullParameter(mutableClientState, "clientState");
        FileUriMapper fileToUri = FileUriMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(fileToUri, "fileToUri");
        // Bits of i mark the arguments that take their default value.
        String resolvedUserName = (i & 4) != 0 ? null : userName;
        // For example, i = 0x100004 gives a null userName and turns mentions off, whatever values
        // were passed.
        boolean resolvedEnableMentions = (i & 0x100000) != 0 ? false : enableMentions;
        this.cid = cid;
        this.userName = resolvedUserName;
        // This constructor always leaves sessionId null.
        this.sessionId = null;
        this.chatClient = chatClient;
        this.clientState = mutableClientState;
        this.repository = repository;
        this.messageRepository = messageRepository;
        this.fileToUri = fileToUri;
        this.visibility = visibility;
        this.paginationConfig = paginationConfig;
        this.cacheExpiry = cacheExpiry;
        this.reactionCacheExpiry = reactionCacheExpiry;
        this.messageTransformer = defaultMessageTransformer;
        this.enableMentions = resolvedEnableMentions;
        // Registers three entries, for MessageListViewModel, ThreadListViewModel and
        // SearchViewModel, and each provider receives this factory.
        this.viewModelBuilders = MapMerger.mapOf(new Pair(MessageListViewModel.class, new MessageListProvider(this)), new Pair(ThreadListViewModel.class, new ThreadListProvider(this)), new Pair(SearchViewModel.class, new SearchProvider(this)));
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        Function0 function0 = (Function0) this.viewModelBuilders.get(cls);
        // A missing builder gives a null ViewModel here, which leads to the exception below.
        ViewModel viewModel = function0 != null ? (ViewModel) function0.invoke() : null;
        T t = (T) viewModel;
        if (t != null) {
            return t;
        }
        throw new IllegalArgumentException("MessageListViewModelFactory can only create instances of the following classes: ".concat(CollectionsKt.joinToString((Iterable) this.viewModelBuilders.keySet(), null, null, null, SimpleNameMapper.INSTANCE, 31)));
    }

    public MessageListViewModelFactory() {
        // throw null raises NullPointerException, so this constructor never produces an instance.
        throw null;
    }
}
