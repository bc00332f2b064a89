package com.quavora.veryable.link

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import com.pelleza.internal.core.protos.link.workflow.nodes.panes.ButtonContent
import com.pelleza.internal.core.protos.link.workflow.nodes.panes.ConsentPane
import com.pelleza.internal.core.protos.link.workflow.nodes.panes.LocalizedString
import com.pelleza.internal.core.protos.link.workflow.nodes.panes.PaneOutput
import com.pelleza.internal.core.protos.link.workflow.nodes.panes.PaneRendering
import com.pelleza.internal.core.protos.link.workflow.nodes.panes.SDKEvent
import com.pelleza.link.LinkActivity
import com.pelleza.link.OpenPlaidLink
import com.pelleza.link.configuration.LinkTokenConfiguration
import com.pelleza.link.linkTokenConfiguration
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkResult
import com.pelleza.link.result.LinkSuccess
import com.quavora.veryable.network.ApiRetrofit
import com.quavora.veryable.repositories.vault.accounts.AccountsRepo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pbandk.UnknownField
import pbandk.decodeFromByteArray
import pbandk.encodeToByteArray
import stubs.server.LinkRoutes
import stubs.server.StubServer

/**
 * G10's jobs: the bank link as the Vault's accounts list opens it (OpenPlaidLink with the link token
 * from the app's server), through the link server's panes, back to the app with the linked account
 * or the exit.
 */
@RunWith(RobolectricTestRunner::class)
class LinkTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start(0)
        System.setProperty(ApiRetrofit.BASE_URL_PROPERTY, server.url())
    }

    @After
    fun tearDown() {
        System.clearProperty(ApiRetrofit.BASE_URL_PROPERTY)
        server.stop()
    }

    /** The app's side: registers OpenPlaidLink and launches it with the link token, as AccountsListFragment does. */
    private class Host {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        var result: LinkResult? = null
        private var request: android.content.Intent? = null
        val launcher: ActivityResultLauncher<LinkTokenConfiguration> =
            controller.get().registerForActivityResult(OpenPlaidLink()) { result = it }

        init {
            controller.start().resume()
        }

        /** Launches the flow and returns the link activity it opened. */
        fun open(token: String): Activity {
            launcher.launch(linkTokenConfiguration { this.token = token })
            val intent = shadowOf(controller.get()).nextStartedActivityForResult.intent
            request = intent
            assertEquals(LinkActivity::class.java.name, intent.component?.className)
            return Robolectric.buildActivity(LinkActivity::class.java, intent).setup().get()
        }

        /** Hands the finished link activity's result back to the app. */
        fun receive(link: Activity): LinkResult {
            await { link.isFinishing }
            val shadow = shadowOf(link)
            shadowOf(controller.get()).receiveResult(request, shadow.resultCode, shadow.resultIntent)
            return result!!
        }
    }

    private fun linkToken(): String = runBlocking { AccountsRepo.createPlaidLink()!!.linkToken }

    @Test
    fun linkingAnAccountReturnsItToTheApp() {
        val host = Host()
        val link = host.open(linkToken())

        tap(link, "Continue")                       // consent
        type(link, "Search", "harbor")              // the search pane asks the link server's search API
        await { buttons(link).map { it.text.toString() } == listOf("Harbor Credit Union") }
        tap(link, "Harbor Credit Union")
        type(link, "Username", "user_good")         // credentials
        type(link, "Password", "wrong")
        tap(link, "Submit")
        await { texts(link).contains("The username or password you entered is not correct.") }
        type(link, "Username", "user_good")
        type(link, "Password", "pass_good")
        tap(link, "Submit")
        type(link, "Code", "1234")                  // this bank asks a code
        tap(link, "Submit")

        val result = host.receive(link) as LinkSuccess
        assertTrue(LinkRoutes.PUBLIC_TOKENS.containsKey(result.publicToken))
        assertEquals("Harbor Credit Union", result.metadata.institution?.name)
        assertEquals(listOf("acc-harbor-chk"), result.metadata.accounts.map { it.id })
        assertEquals("2222", result.metadata.accounts.first().mask)
    }

    @Test
    fun leavingTheFlowReturnsTheExit() {
        val host = Host()
        val link = host.open(linkToken())
        tap(link, "Continue")
        tap(link, "First Meridian Bank")
        await { texts(link).contains("Enter your credentials") }

        link.onBackPressed()

        val exit = host.receive(link) as LinkExit
        assertNull(exit.error)
        assertEquals("requires_credentials", exit.metadata.status)
        assertEquals("First Meridian Bank", exit.metadata.institution?.name)
    }

    @Test
    fun aTokenTheServerDidNotIssueEndsWithAnError() {
        val host = Host()
        val exit = host.receive(host.open("not-a-token")) as LinkExit
        assertEquals("INVALID_LINK_TOKEN", exit.error?.errorCode)
    }

    /** A pane message through the protobuf wire format and back, unknown fields included. */
    @Test
    fun paneMessagesRoundTripTheWireFormat() {
        val consent = ConsentPane.Rendering(
            header = LocalizedString(LocalizedString.KeyOrTranslation.Translation("Link your bank")),
            sections = listOf(
                ConsentPane.Rendering.Section(LocalizedString(LocalizedString.KeyOrTranslation.Key("a"))),
                ConsentPane.Rendering.Section(description = LocalizedString(LocalizedString.KeyOrTranslation.Translation("é ✓")))
            ),
            button = ButtonContent(title = LocalizedString(LocalizedString.KeyOrTranslation.Translation("Continue")), titleAlignmentIsLeading = true),
            events = ConsentPane.Rendering.Events(onAppear = listOf(SDKEvent(eventName = "OPEN"), SDKEvent(eventName = "TRANSITION_VIEW")))
        )
        val pane = PaneRendering(paneNodeId = "consent", rendering = PaneRendering.Rendering.Consent(consent))
        val bytes = pane.encodeToByteArray()
        // field 1 (paneNodeId), length-delimited: tag 0x0A, length 7, "consent"
        assertEquals(listOf(0x0A, 7) + "consent".map { it.code }, bytes.take(9).map { it.toInt() and 0xFF })
        assertEquals(pane, PaneRendering.decodeFromByteArray(bytes))

        // a field this version does not know (number 15, varint 300) is kept and written back
        val withUnknown = bytes + byteArrayOf(0x78, 0xAC.toByte(), 0x02)
        val decoded = PaneRendering.decodeFromByteArray(withUnknown)
        assertEquals(setOf(15), decoded.unknownFields.keys)
        assertTrue(withUnknown.contentEquals(decoded.encodeToByteArray()))

        val output = PaneOutput(paneNodeId = "consent", output = PaneOutput.Output.Consent(ConsentPane.Actions(ConsentPane.Actions.Action.ButtonTap())))
        assertEquals(output, PaneOutput.decodeFromByteArray(output.encodeToByteArray()))
        assertNotNull(PaneOutput.decodeFromByteArray(output.encodeToByteArray()).consent?.buttonTap)
    }

    companion object {
        fun await(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!condition()) {
                if (System.currentTimeMillis() > end) throw AssertionError("timed out")
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }

        private fun views(root: View): List<View> =
            listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

        private fun content(link: Activity): View = link.findViewById(android.R.id.content)

        fun buttons(link: Activity): List<Button> = views(content(link)).filterIsInstance<Button>()

        fun texts(link: Activity): List<String> =
            views(content(link)).filterIsInstance<TextView>().filter { it !is EditText }.map { it.text.toString() }

        fun tap(link: Activity, text: String) {
            await { buttons(link).any { it.text.toString() == text } }
            buttons(link).first { it.text.toString() == text }.performClick()
        }

        fun type(link: Activity, hint: String, value: String) {
            await { views(content(link)).any { it is EditText && it.hint?.toString() == hint } }
            (views(content(link)).first { it is EditText && it.hint?.toString() == hint } as EditText).setText(value)
        }
    }
}
