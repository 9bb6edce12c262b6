package com.dalvoro.pic_repair.base

import androidx.startup.InitializationProvider
import app.chat.SessionManager
import com.dalvoro.baselib.base.BaseApp
import com.dalvoro.pic_repair.entity.net.ErrorEntity
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app as MyApp joins it, against a local server that answers each path with a fixed body. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class MyAppNetTest {

    companion object {
        private lateinit var server: HttpServer
        @Volatile private var lastHeaders: Headers? = null
        private val bodies = mapOf(
            "/ok" to """{"code":0,"msg":"","data":{"code":7,"msg":"inner"}}""",
            "/short" to """{"code":4,"msg":"gold short","data":null}""",
            "/expired" to """{"code":2,"msg":"expired","data":null}""",
            "/bare" to """{"msg":"whole"}""",
        )

        @BeforeClass @JvmStatic
        fun startServer() {
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/") { ex ->
                lastHeaders = ex.requestHeaders
                val body = (bodies[ex.requestURI.path] ?: "{}").toByteArray()
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            server.start()
            saved = keys.associateWith { System.getProperty("pic_repair.$it") }
            val base = "http://127.0.0.1:${server.address.port}/"
            for (key in listOf("api", "chat", "speech", "wechat", "web")) System.setProperty("pic_repair.$key", base)
            System.setProperty("pic_repair.speech_ws", "ws://127.0.0.1:${server.address.port}")
        }

        private val keys = listOf("api", "chat", "speech", "wechat", "web", "speech_ws")
        private var saved = mapOf<String, String?>()

        /** Gives the other test classes back the host settings they pointed at their server. */
        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop(0)
            saved.forEach { (k, v) -> if (v == null) System.clearProperty("pic_repair.$k") else System.setProperty("pic_repair.$k", v) }
        }
    }

    @Test
    fun appBoots() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, BaseApp.app)
        // The holder keeps the first app's view model for the JVM; the job tests boot MyApp too.
        assertSame(MyApp.appViewModelInstance.javaClass, AppViewModelHolder.getAppViewModel().javaClass)
    }

    @Test
    fun requestCarriesCommonFields() {
        runBlocking { Post<ErrorEntity>("ok").await() }
        val h = lastHeaders!!
        assertEquals("Android", h.getFirst("os"))
        assertEquals("sign", h.getFirst("sign"))
        for (name in listOf("time", "versionCode", "androidId")) assertTrue(name, h.getFirst(name).isNotEmpty())
        // channel (no manifest meta-data here) and token (signed out) may be empty, but are sent.
        assertTrue(h.containsKey("channel") && h.containsKey("token"))
    }

    @Test
    fun converterReadsEnvelope() {
        assertEquals(ErrorEntity(7, "inner"), runBlocking { Post<ErrorEntity>("ok").await() })
        assertEquals(ErrorEntity(-1, "whole"), runBlocking { Post<ErrorEntity>("bare").await() })
        try {
            runBlocking { Post<ErrorEntity>("short").await() }
            fail()
        } catch (e: ResponseException) {
            assertEquals("4", e.tag)
            assertEquals("gold short", e.message)
        }
    }

    @Test
    fun sessionClearedOnCode2() {
        SessionManager.saveToken("abc")
        assertTrue(SessionManager.isLoggedIn)
        val e = runCatching { runBlocking { Post<ErrorEntity>("expired").await() } }.exceptionOrNull()!!
        NetConfig.errorHandler.onError(e)
        assertFalse(SessionManager.isLoggedIn)
    }
}
