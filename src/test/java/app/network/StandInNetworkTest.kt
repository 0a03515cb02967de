/*
 * Exercises the app's network stack against a test server on a loopback port. It covers paged
 * category data through the ApiService from Koin, the mapping of failures to RetrofitException,
 * and session cookie handling on MainApi. setUp points ServerSettings at the server, empties the
 * shared header map and starts Koin with only the MainApiFactory single. tearDown stops Koin and
 * the server, so each test starts from a clean process-wide state.
 */
package app.network

import android.app.Application
import android.content.Context
import app.net.ServerSettings
import app.di.MainApiFactory
import app.net.HttpHeaders
import app.retrofit.RetrofitClient
import com.galtalin.base.net.CommonResponse
import com.galtalin.base.net.exception.ErrorKind
import com.galtalin.base.net.exception.RetrofitException
import com.galtalin.lib.data.bean.LoginReq
import com.galtalin.lib.net.MainApi
import com.sollalia.dance.app.data.bean.CategoryReq
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StandInServer

/** The app's ApiService and MainApi against the stand-in server on a loopback port. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandInNetworkTest {
    private val server = StandInServer().start()
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ServerSettings.host = server.host
        // The header map is shared process-wide, so a Cookie left from another test would
        // otherwise be sent.
        HttpHeaders.headers.clear()
        startKoin {
            androidContext(app)
            modules(module { single(definition = MainApiFactory) })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * Builds a fresh MainApi from the scheme and host in ServerSettings, without Koin; it only
     * reaches the server after setUp has set the host.
     */
    private fun mainApi() = RetrofitClient.genRetrofitClient(AppNetConfig(), "${ServerSettings.scheme}://${ServerSettings.host}")
        .create(MainApi::class.java)

    @Test
    fun categoryPageComesBackThroughApiService() = runBlocking {
        // This ApiService comes from the Koin graph that setUp started, so it exercises the app's
        // own wiring.
        val api = GlobalContext.get().get<ApiService>()
        val category = api.getCategoryList(CategoryReq("OegCexx8PxAoyWBA4bo", 1)).first()
        assertEquals(1, category.location)
        // With pageSize 2 and three resources in the category, page 1 holds two and page 2 holds
        // the remaining one. Together they all share the category id and have no duplicate ids.
        val page1 = api.getResourcesByCategory(CategoryReq("OegCexx8PxAoyWBA4bo", categoryId = category.id, pageIndex = 1, pageSize = 2)).items
        val page2 = api.getResourcesByCategory(CategoryReq("OegCexx8PxAoyWBA4bo", categoryId = category.id, pageIndex = 2, pageSize = 2)).items
        assertEquals(listOf(2, 1), listOf(page1.size, page2.size))
        assertTrue((page1 + page2).all { it.categoryId == category.id })
        assertEquals(3, (page1 + page2).map { it.id }.toSet().size)
        // Asset URLs come back under the server's own host and its /files/ path.
        assertTrue(page1[0].asset!![0].url!!.startsWith("http://${server.host}/files/"))
    }

    @Test
    fun failingCodeReachesCallerAsRetrofitException() = runBlocking {
        try {
            mainApi().getUserInfo()
            fail("no session, yet user info came back")
        } catch (e: RetrofitException) {
            assertEquals(ErrorKind.SERVER, e.errorKind)
            assertEquals("401", e.commonResponse.code)
            assertEquals(401, e.code())
        }
    }

    @Test
    fun aBusinessCodeBelowFourHundredStillComesBackAsAnHttpError() {
        // A business code of 0 still reports HTTP code 500, while the body keeps its own code "0".
        val e = RetrofitException(ErrorKind.SERVER, CommonResponse("0", null, "余额不足", null))
        assertEquals(500, e.code())
        assertEquals("0", e.commonResponse.code)
    }

    @Test
    fun sessionCookieIsKeptAndSentBack() = runBlocking {
        // Logging in must store the server's SESSION cookie under sp_request_session, the key
        // UserSession.clearSession removes, and copy it into the shared Cookie header. The next
        // getUserInfo is then answered for the same user.
        val login = mainApi().userLogin(LoginReq(nickname = "舞者", openId = "wx_42", bindWay = "WECHAT"))!!
        assertEquals(true, login.isRegister)
        val session = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).getString("sp_request_session", null)!!
        assertTrue(session.startsWith("SESSION="))
        assertEquals(session, HttpHeaders.headers["Cookie"])
        val user = mainApi().getUserInfo()
        assertEquals(login.id, user.id)
        assertEquals("舞者", user.nickname)
    }
}
