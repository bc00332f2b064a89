/*
 * Robolectric tests that drive the app's chat and support screens end to end against a stub HTTP
 * server. server points the API base URL at a StubServer unless one is already set. Each test
 * signs up a new operator over HTTP, logs in through the splash and login screens, then works the
 * main screen's views, waiting on the main looper through waitUntil. post plays the business side
 * and reads server state back. Before each test the chat client is disconnected. After it, the
 * main screen is destroyed and running API calls are drained.
 */
package com.quavora.veryable.chat

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import androidx.startup.InitializationProvider
import com.google.firebase.messaging.RemoteMessage
import com.quavora.veryable.utilities.notification.HUDNotificationService
import com.quavora.veryable.utilities.notification.VryFirebaseMessagingService
import com.quavora.veryable.utilities.notification.router.NotificationRouterActivity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quavora.veryable.R
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.features.base.MainActivity
import com.quavora.veryable.features.login.LoginActivity
import com.quavora.veryable.features.splash.SplashActivity
import com.quavora.veryable.network.ApiRetrofit
import com.quavora.veryable.repositories.user.UserRepo
import kotlinx.coroutines.runBlocking
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView
import io.getstream.chat.android.ui.feature.messages.list.MessageListView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ChatRoutes
import stubs.server.StubServer
import unnamed.ActivityLoginBinding
import unnamed.ChannelInfoFragment
import unnamed.ChatChannelsFragment
import unnamed.ChatFragment
import unnamed.LaunchManager
import unnamed.StreamChatClient
import unnamed.PhoneVerificationDialog
import unnamed.ZendeskSession
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity
import com.quavora.veryable.utilities.reusable.button.VryActionButton
import android.content.Context
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.quavora.veryable.features.vault.auth.VaultInvisibleAuthActivity
import com.quavora.veryable.models.onboarding.AgreementRevision
import com.quavora.veryable.models.vault.application.Address
import com.quavora.veryable.models.vault.application.param.SubmitApplicationRequestParam
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo
import com.quavora.veryable.repositories.vault.application.ApplicationRepo
import org.robolectric.util.ReflectionHelpers
import unnamed.VaultMainFragment
import unnamed.VaultSupportFragment
import zendesk.support.guide.HelpCenterActivity
import java.util.Date

/** Chat from the drawer (channel list, a channel's messages, sending) and the support conversation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VryApplication::class)
class ChatTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // The server is started only when the property is unset and is never stopped here, so
            // every later test in the JVM talks to the same one.
            if (System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) == null) {
                System.setProperty(ApiRetrofit.BASE_URL_PROPERTY, StubServer().start(0).url())
            }
        }
    }

    /** Each test's operator is new: the chat user of an earlier test is gone (the app's log-out disconnects it). */
    @Before
    fun noChatUser() {
        // enqueue does not wait for the disconnect, so the wait below is what makes currentUser
        // null before the test logs in.
        StreamChatClient.instance().disconnect().enqueue()
        waitUntil { StreamChatClient.instance().currentUser == null }
    }

    private fun waitUntil(condition: () -> Boolean) {
        // A condition still false after ten seconds fails the test through assertTrue.
        val end = System.currentTimeMillis() + 10_000
        var met = false
        // also stores each result in met, so after the loop met tells whether the condition became
        // true or the deadline passed. The condition is always checked at least once, and once
        // more after the deadline.
        while (!condition().also { met = it } && System.currentTimeMillis() < end) {
            // Idling the main looper runs its posted callbacks, which is how UI work and response
            // handlers move on while this thread waits.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(met)
    }

    private fun post(path: String, json: String, auth: String = ""): JSONObject {
        // With the default auth, an empty Authorization header is still sent.
        val request = Request.Builder().url(System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) + path).header("Authorization", auth)
            .post(json.toRequestBody("application/json".toMediaType())).build()
        // The body must be JSON object text. A missing body fails at !!, and other text throws
        // from JSONObject. use closes the response.
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /** The next activity of the app that starts (the system's permission requests are passed over). */
    private fun awaitStartedActivity(): Intent {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity removes the intent it returns, so intents skipped here for
            // having no component are gone for later calls too. The first one with a component is
            // returned.
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component != null }?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("the app started no activity")
    }

    /** A new operator signs up on the web, then logs in from the launcher; returns the main screen. */
    private fun logInToMainScreen(): MainActivity {
        val n = System.nanoTime() % 100000
        val email = "chat$n@example.com"
        post("operators", """{"type":"REGULAR","firstName":"Cam","lastName":"Lee","email":"$email","phoneNumber":"559${1000000 + n % 9000000}","zip":"75001","password":"Secret123!"}""")
        LaunchManager.resetLaunchState()
        val app = RuntimeEnvironment.getApplication()
        // The splash gets the launcher intent from the package manager, as a launcher tap would.
        // The login screen it starts is then taken from the started-activity queue.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val login = Robolectric.buildActivity(LoginActivity::class.java, awaitStartedActivity()).setup().get()
        // The cast to the layout binding reaches the email, password and button views.
        val binding = login.binding as ActivityLoginBinding
        binding.emailInput.setText(email)
        binding.passwordInput.setText("Secret123!")
        binding.actionButtonLayout.actionButton.performClick()
        // The controller is kept in main so closeMainScreen can tear it down, while get() returns
        // the activity itself.
        main = Robolectric.buildActivity(MainActivity::class.java, awaitStartedActivity()).setup()
        return main!!.get()
    }

    /**
     * Null until logInToMainScreen runs. In that case closeMainScreen has no screen to destroy.
     */
    private var main: ActivityController<MainActivity>? = null

    /**
     * The main screen closes as the app's does (its screen state starts over with the next one); no call is left out, whose
     * answer would land in the next test (the log-in's operator update saved its operator over the next one's session).
     */
    @After
    fun closeMainScreen() {
        // pause, stop and destroy run the activity lifecycle in order. The ?. calls skip all of it
        // when main is null.
        main?.pause()?.stop()?.destroy()
        // The dispatcher of the API client's OkHttpClient reports how many calls are still
        // running.
        val calls = (ApiRetrofit.retrofit().callFactory() as OkHttpClient).dispatcher
        // The count must be zero both before and after idling the looper, since a callback run by
        // idle can start a new call.
        waitUntil { val quiet = calls.runningCallsCount() == 0; shadowOf(Looper.getMainLooper()).idle(); quiet && calls.runningCallsCount() == 0 }
    }

    /**
     * First child fragment, or null when there is none.
     */
    private fun Fragment.child(): Fragment? = childFragmentManager.fragments.firstOrNull()

    /**
     * Every row must be a TextView, or the cast throws.
     */
    private fun MessageListView.texts() = messageRows.map { (it as TextView).text.toString() }

    /** The drawer's Chat, then the channel's row: its chat once its messages are listed. */
    private fun openChannelFromTheDrawer(main: MainActivity, cid: String, messages: Int): ChannelInfoFragment {
        // Selecting the drawer item directly runs the same handler a tap would.
        main.onNavigationItemSelected(main.binding.navView.menu.findItem(R.id.nav_chat))
        var list: ChannelListView? = null
        waitUntil {
            // The channel list is in the first child of the ChatFragment in the content container.
            // The as? casts keep the wait going while either fragment is still absent.
            val channels = (main.supportFragmentManager.findFragmentById(R.id.layout_content_container) as? ChatFragment)?.child() as? ChatChannelsFragment
            list = channels?.view?.findViewById(R.id.channels_list)
            // The wait needs exactly one row, so each caller's operator must be a member of a
            // single channel.
            list?.channelRows?.size == 1
        }
        list!!.channelRows[0].performClick()
        var chat: ChannelInfoFragment? = null
        waitUntil {
            // The opened chat is the first child of the fragment tagged with the channel's cid,
            // inside the child fragment manager of the fragment holding the list.
            chat = list!!.findFragmentOf().childFragmentManager.findFragmentByTag(cid)?.child() as? ChannelInfoFragment
            // Waiting on the row count, and not only on the fragment, means the caller finds the
            // messages already listed.
            chat?.view?.findViewById<MessageListView>(R.id.messages_list)?.messageRows?.size == messages
        }
        // Non-null here, because waitUntil would have failed the test otherwise.
        return chat!!
    }

    @Test
    fun theDrawersChatListsTheOperatorsChannelWithAnAttachmentAndAMessageSentIsListedBack() {
        val main = logInToMainScreen()
        // the new operator has no chat message to read
        waitUntil { main.viewModel.unreadChatCount.value == 0 }
        // the business opens the op's channel with the operator as a member, and writes first
        val business = ChatRoutes.tokenFor("business-1")
        // Type OP and id op-77 form the cid "OP:op-77" passed to openChannelFromTheDrawer. The
        // operator is listed as a member by its chat id.
        post("chat/channels/OP/op-77/query", """{"data":{"name":"Forklift op","members":["${UserRepo.streamId}"]}}""", business)
        // The image attachment shows later as the "[image] site-map.png" line of the first row.
        post("chat/channels/OP/op-77/message", """{"message":{"text":"Please bring steel toes","attachments":[{"type":"image","title":"site-map.png","image_url":"https://files.example.com/site-map.png"}]}}""", business)
        // the drawer's Chat shows the unread message
        val badge = main.binding.navView.menu.findItem(R.id.nav_chat).actionView!!.findViewById<TextView>(R.id.text_circle)
        main.refreshNavHeader()
        waitUntil { badge.visibility == View.VISIBLE && badge.text == "1" }

        val view = openChannelFromTheDrawer(main, "OP:op-77", 1).requireView()
        // the channel shown is read: the badge goes
        val operator = ChatRoutes.tokenFor(UserRepo.streamId)
        // The server's unread_count for the operator is polled until the open channel is marked
        // read there. Only then is the badge refreshed.
        waitUntil { post("chat/channels/OP/op-77/query", "{}", operator).getInt("unread_count") == 0 }
        main.refreshNavHeader()
        waitUntil { badge.visibility == View.GONE }
        val row = (main.supportFragmentManager.findFragmentById(R.id.layout_content_container) as ChatFragment).child()!!
            .requireView().findViewById<ChannelListView>(R.id.channels_list).channelRows[0] as TextView
        // A row's text is the channel name and the last message, separated by a newline.
        assertEquals("Forklift op\nPlease bring steel toes", row.text.toString())
        assertEquals("Forklift op", view.findViewById<TextView>(R.id.channel_name).text.toString())
        assertEquals("Please bring steel toes", view.findViewById<TextView>(R.id.channel_subtitle).text.toString())

        // Typing text enables send. The frozen-channel test checks the opposite.
        view.findViewById<TextView>(R.id.chat_entry_field).text = "On my way"
        assertTrue(view.findViewById<View>(R.id.send_button).isEnabled)
        view.findViewById<View>(R.id.send_button).performClick()
        val messages = view.findViewById<MessageListView>(R.id.messages_list)
        waitUntil { messages.messageRows.size == 2 }
        // A business message row starts with the sender id and lists attachments after its text.
        // The operator's own row is the text alone.
        assertEquals(listOf("business-1\nPlease bring steel toes\n[image] site-map.png", "On my way"), messages.texts())
        // the business reads it in the channel
        val state = post("chat/channels/OP/op-77/query", "{}", business).getJSONArray("messages")
        assertEquals("On my way", state.getJSONObject(1).getString("text"))
    }

    @Test
    fun aChatPushOfABusinessMessagePostsItsNotificationWhoseTapOpensTheChannel() {
        // the process starts its manifest's providers (Robolectric does not): the app's foreground tracking
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.quavora.veryable.androidx-startup")
        logInToMainScreen()
        val app = RuntimeEnvironment.getApplication()
        // a business writes in the op's channel; the chat server pushes the new message to the operator
        val business = ChatRoutes.tokenFor("b41")
        // A per-run channel id. For example, a nanoTime remainder of 12345 gives "op-12345".
        val op = "op-${System.nanoTime() % 100000}"
        post("chat/channels/OP/$op/query", """{"data":{"name":"Pallet op","members":["${UserRepo.streamId}"]}}""", business)
        // The server's message id is needed for the push data below.
        val sent = post("chat/channels/OP/$op/message", """{"message":{"text":"Use gate 4 today"}}""", business).getJSONObject("message")
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The push is delivered by calling onMessageReceived on a created service, with a data
        // bundle that names the sender, the event type, the channel cid and the message id.
        Robolectric.buildService(VryFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("sender", "stream.chat")
            putString("type", "message.new")
            putString("cid", "OP:$op")
            putString("message_id", sent.getString("id"))
        }))
        waitUntil { notifications.allNotifications.isNotEmpty() }
        // single() also asserts that exactly one notification was posted.
        val notification = notifications.allNotifications.single()
        assertEquals("Pallet op: new message", shadowOf(notification).contentTitle.toString())
        assertEquals("Use gate 4 today", shadowOf(notification).contentText.toString())
        // the app is open: the tap goes to the HUD service, whose drawer notification opens the channel in the router
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(HUDNotificationService::class.java.name, tap.component!!.className)
        // startCommand delivers the tap intent to the service, which must post a second
        // notification.
        Robolectric.buildService(HUDNotificationService::class.java, tap).create().startCommand(0, 1)
        waitUntil { notifications.allNotifications.size == 2 }
        // last() picks that second notification. Its intent opens the router activity.
        val opened = shadowOf(notifications.allNotifications.last().contentIntent).savedIntent
        val router = Robolectric.buildActivity(NotificationRouterActivity::class.java, opened).setup().get()
        var chat: ChannelInfoFragment? = null
        waitUntil {
            // The router shows the channel directly in content_view, not through the drawer.
            chat = router.supportFragmentManager.findFragmentById(R.id.content_view) as? ChannelInfoFragment
            chat?.view?.findViewById<MessageListView>(R.id.messages_list)?.messageRows?.size == 1
        }
        assertEquals("Pallet op", chat!!.requireView().findViewById<TextView>(R.id.channel_name).text.toString())
        assertEquals(listOf("b41\nUse gate 4 today"), chat!!.requireView().findViewById<MessageListView>(R.id.messages_list).texts())
    }

    @Test
    fun aTapOnTheEntryFieldKeepsTheDraft() {
        val main = logInToMainScreen()
        val business = ChatRoutes.tokenFor("business-3")
        post("chat/channels/OP/op-78/query", """{"data":{"name":"Dock op","members":["${UserRepo.streamId}"]}}""", business)
        // No message is expected, so the helper's wait needs only an empty list.
        val view = openChannelFromTheDrawer(main, "OP:op-78", 0).requireView()
        // The name is waited for separately, because an empty list already satisfies the helper's
        // wait.
        waitUntil { view.findViewById<TextView>(R.id.channel_name).text.toString() == "Dock op" }
        val field = view.findViewById<TextView>(R.id.chat_entry_field)
        field.text = "On my"
        // The click must keep the text already typed.
        field.performClick()
        assertEquals("On my", field.text.toString())
    }

    @Test
    fun aFrozenChannelClosesTheComposer() {
        val main = logInToMainScreen()
        val business = ChatRoutes.tokenFor("business-2")
        // Type LP with frozen set to true. Its cid "LP:pool-9" is what the drawer helper looks up.
        post("chat/channels/LP/pool-9/query", """{"data":{"name":"Dallas pool","frozen":true,"members":["${UserRepo.streamId}"]}}""", business)

        val view = openChannelFromTheDrawer(main, "LP:pool-9", 0).requireView()
        waitUntil { view.findViewById<TextView>(R.id.channel_name).text.toString() == "Dallas pool" }
        // An LP channel shows the labor-pool label as its subtitle.
        assertEquals(main.getString(R.string.chat_type_labor_pool), view.findViewById<TextView>(R.id.channel_subtitle).text.toString())
        assertEquals(main.getString(R.string.chat_send_message_disabled), view.findViewById<TextView>(R.id.chat_entry_field).hint.toString())
        // Text is entered so that send is disabled by the frozen channel, not by an empty field.
        view.findViewById<TextView>(R.id.chat_entry_field).text = "Hello?"
        assertFalse(view.findViewById<View>(R.id.send_button).isEnabled)
    }

    @Test
    fun theSupportButtonOpensTheOperatorsSupportConversationAndAMessageSentIsListed() {
        val main = logInToMainScreen()
        // the new operator's phone is not verified: the main screen asks for it, with a support button
        var dialog: PhoneVerificationDialog? = null
        waitUntil {
            // The dialog is looked up among the main screen's fragments.
            dialog = main.supportFragmentManager.fragments.filterIsInstance<PhoneVerificationDialog>().firstOrNull()
            // The click waits for both the dialog's view and a support session user.
            dialog?.view != null && ZendeskSession.getInstance().user != null
        }
        dialog!!.requireView().findViewById<VryActionButton>(R.id.support_button).actionButton.performClick()
        // The support button starts the conversation screen, whose intent is taken from the
        // started-activity queue.
        val conversation = Robolectric.buildActivity(ConversationActivity::class.java, awaitStartedActivity()).setup().get()
        conversation.composer.setText("My clock-in code fails")
        conversation.send.performClick()
        waitUntil { conversation.messages.childCount == 1 }
        assertEquals("My clock-in code fails", (conversation.messages.getChildAt(0) as TextView).text.toString())
        // The server's copy of the operator's conversation is checked too, and [0] is its first
        // message.
        assertEquals("My clock-in code fails", ChatRoutes.conversationOf(UserRepo.getOperatorId())[0]["text"])
    }

    @Test
    fun theVaultsSupportOpensTheHelpCenterWhoseContactUsSendsASupportMessage() {
        // view models take the application of the factory kept from an earlier test of this class
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance", null)
        val main = logInToMainScreen()
        // the operator's Vault application is approved, and this device was trusted earlier today
        runBlocking {
            // The cast to VSuccess fails the test if fetching the agreements fails. Each revision
            // is accepted with the current date.
            val agreements = (OnBoardingRepo.getVaultAgreements("transPecosBanksVaultApplication") as MSResponse.VSuccess).data
                .map { AgreementRevision(it.revisionId, Date()) }
            ApplicationRepo.submitApplication(SubmitApplicationRequestParam(
                ssn = (100000000 + System.nanoTime() % 800000000).toString(), firstName = "Cam", lastName = "Lee", dateOfBirth = "1990-04-12",
                address = Address("100 Main St", null, "Dallas", "TX", "75201"), userAgreements = agreements))
        }
        // apply writes to disk later, but the in-memory preferences hold the values at once.
        main.getSharedPreferences("vrySharedPref", Context.MODE_PRIVATE).edit()
            .putString("deviceAuthCredential", "device-key").putLong("last_vault_auth_key", Date().time).apply()
        // As in the other support test, a session user is awaited before any support screen is
        // opened.
        waitUntil { ZendeskSession.getInstance().user != null }

        main.binding.vaultButton.performClick()
        val authIntent = awaitStartedActivity()
        assertEquals(VaultInvisibleAuthActivity::class.java.name, authIntent.component!!.className)
        val auth = Robolectric.buildActivity(VaultInvisibleAuthActivity::class.java, authIntent).setup().get()
        // The auth activity's result is handed back to the main screen as if that activity had
        // returned, which lets the main screen go on to the vault.
        shadowOf(main).receiveResult(authIntent, shadowOf(auth).resultCode, shadowOf(auth).resultIntent)
        var vault: VaultMainFragment? = null
        // the first open loads the balance again once the transactions list is set up: wait until no call is out
        val calls = (ApiRetrofit.retrofit().callFactory() as OkHttpClient).dispatcher
        // The vault is ready when no call runs before or after idling and the toolbar title begins
        // with "$".
        waitUntil {
            vault = main.supportFragmentManager.findFragmentById(R.id.layout_content_container) as? VaultMainFragment
            val quiet = calls.runningCallsCount() == 0
            shadowOf(Looper.getMainLooper()).idle()
            quiet && calls.runningCallsCount() == 0 && vault?.binding?.collapsingToolbar?.title?.startsWith("$") == true
        }
        // More, then its Support row
        vault!!.binding.bottomNavigation.selectedItemId = R.id.more_menu_item
        vault!!.binding.bottomSheetMore.moreSupport.performClick()
        var support: VaultSupportFragment? = null
        waitUntil {
            // The support fragment is tagged with the More Support string.
            support = vault!!.childFragmentManager.findFragmentByTag(main.getString(R.string.more_support)) as? VaultSupportFragment
            support?.view != null
        }
        // The toolbar title switches to the Support label.
        assertEquals(main.getString(R.string.more_support), vault!!.binding.collapsingToolbar.title.toString())
        support!!.requireView().findViewById<VryActionButton>(R.id.button_ticket).actionButton.performClick()
        val helpCenter = Robolectric.buildActivity(HelpCenterActivity::class.java, awaitStartedActivity()).setup().get()
        (helpCenter.list.getChildAt(0) as Button).performClick()
        val conversation = Robolectric.buildActivity(ConversationActivity::class.java, awaitStartedActivity()).setup().get()
        conversation.composer.setText("My card was declined")
        conversation.send.performClick()
        waitUntil { conversation.messages.childCount == 1 }
        assertEquals("My card was declined", (conversation.messages.getChildAt(0) as TextView).text.toString())
        // last() is the newest message of the operator's conversation on the server.
        assertEquals("My card was declined", ChatRoutes.conversationOf(UserRepo.getOperatorId()).last()["text"])
    }

    /**
     * FragmentManager.findFragment throws when the view is not inside a fragment.
     */
    private fun View.findFragmentOf(): Fragment = androidx.fragment.app.FragmentManager.findFragment(this)
}
