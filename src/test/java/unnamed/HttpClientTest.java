/*
 * Sends HttpClient GET and POST requests to a StubServer loaded from a JSON fixture before each
 * test and stopped after it, recording every callback as text in one list. Each request is awaited
 * until its finish event arrives, so the list holds start, success or failure, finish triples in
 * request order. The tests then compare those events with expected bodies and error messages, and
 * inspect what the server logged: method, path, params and an uploaded file.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyrovel.gamebox.Driver;
import com.cyrovel.gamebox.bean.GameDetBean;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The request layer's rules, against the stand-in server with data of this test's own. */
@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {
    private StubServer server;
    /**
     * Shared by every Recorder; JUnit builds a new test instance for each test method, so each
     * test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = Driver.server("src/test/resources/http.json");
    }

    @After
    public void stop() {
        Driver.stop(server);
    }

    /** Records the callbacks in order: start, success with its body or failure with its message, finish. */
    private abstract class Recorder<T> extends ResponseCallback2<T> {
        @Override
        public void onStart(Request<T, ? extends Request> request) {
            events.add("start");
        }

        @Override
        public void onSuccess(HttpResponse<T> response) {
            // show() reduces the parsed body to a short string, so each test proves the body was
            // parsed into its callback's own type.
            events.add("success " + show(response.body()));
        }

        @Override
        public void onFailure(HttpResponse<T> response) {
            events.add("failure " + AppHelper.getErrorMessage(response));
        }

        @Override
        public void onFinish() {
            events.add("finish");
        }

        abstract String show(T body);
    }

    /**
     * Counts finish events cumulatively, so after the third request await(3) waits for the third
     * finish and not just any one.
     */
    private void await(int finished) {
        Driver.until(() -> events.stream().filter("finish"::equals).count() >= finished);
    }

    @Test
    public void successParsesTheCallbacksTypeAndSendsTheParams() {
        // Params are chained before execute; the server log is later expected to show game_id as 7
        // and model as 1.
        HttpClient.post(ApiUrl.BASE_URL + "/api/game").tag(this).params("game_id", 7).params("model", "1")
                .execute(new Recorder<ApiResponse<GameDetBean>>() {
                    String show(ApiResponse<GameDetBean> body) {
                        return body.data.getGame_name();
                    }
                });
        await(1);
        // Checks parsing into a generic list type: the expected "2B" is the list size 2 followed
        // by the name of the second game, "B".
        HttpClient.post(ApiUrl.BASE_URL + "/api/games").execute(new Recorder<ApiResponse<List<GameDetBean>>>() {
            String show(ApiResponse<List<GameDetBean>> body) {
                return body.data.size() + body.data.get(1).getGame_name();
            }
        });
        await(2);
        HttpClient.get(ApiUrl.BASE_URL + "/api/login").params("q", "x").execute(new Recorder<String>() {
            String show(String body) {
                // A String callback gets the body unparsed; it shows as "raw" only when it is JSON
                // text containing 密码错误.
                return body.startsWith("{") && body.contains("密码错误") ? "raw" : body;
            }
        });
        await(3);
        assertEquals(List.of("start", "success 星河战纪", "finish", "start", "success 2B", "finish",
                "start", "success raw", "finish"), events);
        // requests() is in arrival order, so index 0 is the /api/game POST and index 2 is the
        // /api/login GET.
        StubServer.Request first = server.requests().get(0);
        assertEquals("POST /api/game 7 1", first.method + " " + first.path + " " + first.params.get("game_id")
                + " " + first.params.get("model"));
        assertEquals("GET x", server.requests().get(2).method + " " + server.requests().get(2).params.get("q"));
    }

    @Test
    public void errorsReachOnFailureWithTheServersMessage() {
        // Here /api/login answers with an error, which must reach onFailure; events.get(1) is the
        // middle entry of this first triple.
        HttpClient.post(ApiUrl.BASE_URL + "/api/login").execute(new Recorder<ApiResponse<Object>>() {
            String show(ApiResponse<Object> body) {
                return "";
            }
        });
        await(1);
        // A file that does not exist; the failure message is expected to contain 404.
        HttpClient.post(ApiUrl.BASE_URL + "/files/none.png").execute(new Recorder<ApiResponse<Object>>() {
            String show(ApiResponse<Object> body) {
                return "";
            }
        });
        await(2);
        // An HTML page, not an ApiResponse; only a failure is required here, with any message.
        HttpClient.post(ApiUrl.BASE_URL + "/page/html").execute(new Recorder<ApiResponse<Object>>() {
            String show(ApiResponse<Object> body) {
                return "";
            }
        });
        await(3);
        assertEquals("failure 密码错误", events.get(1));
        assertTrue(events.get(4), events.get(4).startsWith("failure ") && events.get(4).contains("404"));
        assertTrue(events.get(7), events.get(7).startsWith("failure "));
        // Nine events means three complete start, failure, finish triples, so no request also
        // fired onSuccess.
        assertEquals(9, events.size());
    }

    @Test
    public void aFileParamGoesAsMultipart() throws Exception {
        // Three bytes, so the server's description of the file can be checked to end with ", 3
        // bytes)".
        File head = File.createTempFile("head", ".png");
        Files.write(head.toPath(), new byte[]{1, 2, 3});
        ((PostRequest<ApiResponse<Object>>) HttpClient.post(ApiUrl.BASE_URL + "/api/upload"))
                .headers("Content-Type", "multipart/form-data").params("head_imag", head)
                .execute(new Recorder<ApiResponse<Object>>() {
                    String show(ApiResponse<Object> body) {
                        return String.valueOf(body.data);
                    }
                });
        await(1);
        // The upload answer has no data field value, so body.data shows as null.
        assertEquals("success null", events.get(1));
        String sent = server.requests().get(0).params.get("head_imag");
        assertTrue(sent, sent.startsWith("(file ") && sent.endsWith(", 3 bytes)"));
        // The Content-Type header must not appear among the params the server logged.
        assertNull(server.requests().get(0).params.get("Content-Type"));
    }
}
