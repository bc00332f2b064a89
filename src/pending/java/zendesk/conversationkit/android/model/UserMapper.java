/*
 * Builds a User from an app-user response. b picks the credential from the response and delegates
 * to a. a converts each conversation DTO through ChatUtils.toConversation, copies the realtime and
 * typing settings into their model classes, and keeps the session token or the JWT string
 * depending on the AuthenticationType it gets.
 */
package zendesk.conversationkit.android.model;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.ChatUtils;
import unnamed.CollectionsKt2;
import unnamed.Intrinsics;

import zendesk.conversationkit.android.internal.rest.model.AppUserDto;
import zendesk.conversationkit.android.internal.rest.model.AppUserResponseDto;
import zendesk.conversationkit.android.internal.rest.model.ConversationDto;
import zendesk.conversationkit.android.internal.rest.model.RealtimeSettingsDto;
import zendesk.conversationkit.android.internal.rest.model.TypingSettingsDto;
import zendesk.conversationkit.android.internal.rest.model.UserSettingsDto;

public final class UserMapper {
    /**
     * Builds a User from a user response. appId and the user's id go into the realtime settings,
     * and the authentication type decides which credential string is kept.
     */
    public static final User a(AppUserResponseDto dto, String appId, AuthenticationType authenticationType) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(authenticationType, "authenticationType");
        // The response parts are dereferenced without null checks, so a missing part throws.
        AppUserDto appUser = dto.d;
        String id = appUser.a;
        // Each conversation read from b is converted with the user's id and dto.e.
        Iterable<ConversationDto> conversationDtos = (Iterable) dto.b;
        // Presizes the list to the number of conversations.
        int conversationCount = CollectionsKt2.collectionSizeOrDefault(conversationDtos, 10);
        ArrayList<Conversation> conversations = new ArrayList<>(conversationCount);
        Iterator<ConversationDto> iterator = conversationDtos.iterator();
        String userId;
        // Example: with two conversation DTOs the loop checks three times. It adds two
        // Conversations and leaves on the third check.
        while (true) {
            boolean hasNext = iterator.hasNext();
            // Assigned before the exit check, so userId is set even when there are no
            // conversations and can be used for the realtime settings below.
            userId = appUser.a;
            if (!hasNext) {
                break;
            }
            // 28 is the mask of parameters left at their defaults
            conversations.add(ChatUtils.toConversation(iterator.next(), userId, dto.e, 28));
        }
        // The realtime and typing settings both come from dto.a.
        UserSettingsDto settingsDto = dto.a;
        RealtimeSettingsDto realtimeDto = settingsDto.a;
        Intrinsics.checkNotNullParameter(realtimeDto, "<this>");
        Intrinsics.checkNotNullParameter(userId, "userId");
        long retryInterval = realtimeDto.c;
        long connectionDelay = realtimeDto.e;
        boolean enabled = realtimeDto.a;
        String baseUrl = realtimeDto.b;
        int maxConnectionAttempts = realtimeDto.d;
        // 32 is the mask of parameters left at their defaults
        RealtimeSettings realtimeSettings = new RealtimeSettings(enabled, baseUrl, retryInterval, maxConnectionAttempts, connectionDelay, null, appId, userId, 32, null);
        TypingSettingsDto typingDto = settingsDto.b;
        Intrinsics.checkNotNullParameter(typingDto, "<this>");
        boolean typingEnabled = typingDto.a;
        // Only the enabled flag is carried over.
        TypingSettings typingSettings = new TypingSettings(typingEnabled);
        AuthenticationType.Jwt jwt;
        // At most one of jwtValue and sessionTokenValue is non-null. For AuthenticationType.c both stay null.
        if (authenticationType instanceof AuthenticationType.Jwt) {
            jwt = (AuthenticationType.Jwt) authenticationType;
        } else {
            jwt = null;
        }
        String jwtValue = jwt != null ? jwt.value : null;
        AuthenticationType.SessionToken sessionToken;
        if (authenticationType instanceof AuthenticationType.SessionToken) {
            sessionToken = (AuthenticationType.SessionToken) authenticationType;
        } else {
            sessionToken = null;
        }
        String sessionTokenValue = sessionToken != null ? sessionToken.value : null;
        boolean responseFlag = dto.c.a;
        // Argument order must follow User's constructor. The id comes from appUser.a, and
        // conversations keep the response order.
        return new User(id, appUser.b, appUser.c, appUser.d, appUser.e, appUser.f, appUser.g, conversations, realtimeSettings, typingSettings, sessionTokenValue, jwtValue, responseFlag);
    }

    /**
     * Uses the response's session token when present. Otherwise it passes AuthenticationType.c.a, so the User gets
     * neither a token nor a JWT.
     */
    public static User b(AppUserResponseDto dto, String appId) {
        String sessionToken = dto.f;
        // b never yields a JWT, since it only creates a SessionToken or passes
        // AuthenticationType.c.a.
        return a(dto, appId, sessionToken != null ? new AuthenticationType.SessionToken(sessionToken) : AuthenticationType.c.a);
    }
}
