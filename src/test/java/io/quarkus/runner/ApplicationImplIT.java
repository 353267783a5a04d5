/*
 * Runs the whole program in one JVM against an external process on port 8180 and checks it from
 * outside. start launches that process through Maven and then the application; the ordered tests
 * call it over HTTP on port 8080 and look into the bean container; stop cleans up. The tests share
 * state through static fields and rely on their @Order: order 7 ends the external process, so
 * every test that needs MongoDB or the token endpoint must come earlier, and order 8 stops the
 * application.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mongodb.client.MongoClient;
import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Arc;
import io.quarkus.jackson.runtime.JacksonConfigSupport;
import io.quarkus.mongodb.reactive.ReactiveMongoClient;
import io.quarkus.mongodb.runtime.MongoClientSupport;
import io.quarkus.oidc.runtime.TenantConfigBean;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.vertx.core.Vertx;
import org.bson.Document;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import javax.enterprise.inject.Any;
import javax.enterprise.util.AnnotationLiteral;

/**
 * Starts the stand-ins (stubs/) and the program's own ApplicationImpl, then tries each job over HTTP and through
 * the bean container, in order: the last two stop the stand-ins, then the program.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ApplicationImplIT {

    /**
     * One client is used for all requests.
     */
    static final HttpClient HTTP = HttpClient.newHttpClient();
    static Process stubs;
    static ApplicationImpl application;

    @BeforeAll
    static void start() throws Exception {
        // Output goes to target/stubs.log instead of a pipe, so the process cannot stall on unread
        // output, and its log can be read after a failure.
        stubs = new ProcessBuilder("mvn", "-q", "-f", "stubs/pom.xml", "compile", "exec:java")
                .redirectErrorStream(true).redirectOutput(new File("target/stubs.log")).start();
        // Polls until a socket to 8180 opens: 600 tries 500 ms apart allow about five minutes, and
        // the assertion fails at once if the process has exited.
        for (int i = 0;; i++) {
            try (Socket socket = new Socket("localhost", 8180)) {
                break;
            } catch (IOException e) {
                assertTrue(i < 600 && stubs.isAlive(), "the stand-ins did not start; see target/stubs.log");
                Thread.sleep(500);
            }
        }
        // These are set before ApplicationImpl is first initialised, because Config reads
        // properties only once, in its static initialiser.
        System.setProperty("quarkus.http.cors", "true");
        // Bounds how long the MongoDB driver waits to select a server, so the readiness check in
        // order 7 answers soon after MongoDB is gone.
        System.setProperty("quarkus.mongodb.server-selection-timeout", "2s");
        application = new ApplicationImpl();
        // start reaches doStart, which records --job as the command-line arguments that order 5
        // reads back.
        application.start(new String[] { "--job" });
    }

    @AfterAll
    static void stop() {
        stubs.destroy();
        // application stays null if start failed before the application was created, for example
        // while waiting for port 8180 or during class initialisation.
        if (application != null) {
            application.stop();
        }
    }

    /**
     * Headers come as name, value pairs; the builder's headers method rejects an empty array, so
     * it is called only when some are given.
     */
    static HttpResponse<String> call(String path, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:8080" + path));
        return HTTP.send((headers.length > 0 ? request.headers(headers) : request).build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    @Order(1)
    void healthAnswersTheReportersJson() throws Exception {
        // All five paths must answer 200 with an UP status.
        for (String path : List.of("/q/health", "/q/health/live", "/q/health/ready", "/q/health/group", "/q/health/well")) {
            HttpResponse<String> response = call(path);
            assertEquals(200, response.statusCode(), path);
            assertTrue(response.body().contains("\"status\": \"UP\""), response.body());
        }
        // The readiness report lists the MongoDB connection check, the same check that order 7
        // expects to report DOWN once MongoDB stops.
        assertTrue(call("/q/health/ready").body().contains("MongoDB connection health check"));
    }

    @Test
    @Order(2)
    void applicationRouterRedirectsToTheFrameworkRouter() throws Exception {
        // Paths on the application router answer 301, with a Location header that points at the
        // same path under /q on port 8080.
        for (String path : List.of("/health", "/health/live", "/metrics")) {
            HttpResponse<String> response = call(path);
            assertEquals(301, response.statusCode(), path);
            assertEquals("http://localhost:8080/q" + path, response.headers().firstValue("location").orElse(null));
        }
    }

    @Test
    @Order(3)
    void metricsShowTheBaseAndVendorRegistries() throws Exception {
        // The text format is requested through Accept and must hold a base gauge and at least one
        // vendor metric; the JSON form of the base scope uses dotted names.
        String text = call("/q/metrics", "Accept", "text/plain").body();
        assertTrue(text.contains("# TYPE base_thread_count gauge") && text.contains("vendor_"), text);
        String json = call("/q/metrics/base", "Accept", "application/json").body();
        assertTrue(json.trim().startsWith("{") && json.contains("\"thread.count\""), json);
    }

    @Test
    @Order(4)
    void filtersCheckCorsAndTheBearerToken() throws Exception {
        // The Origin header must come back in access-control-allow-origin, which relies on
        // quarkus.http.cors being set in start.
        HttpResponse<String> cors = call("/q/health/live", "Origin", "http://client.example");
        assertEquals("http://client.example", cors.headers().firstValue("access-control-allow-origin").orElse(null));
        // Gets an access token from port 8180 with a client-credentials form post. The (?s) regex
        // keeps only the access_token string from the JSON body, so a body without that field
        // passes through whole and the next check fails.
        String token = HTTP.send(HttpRequest.newBuilder(URI.create("http://localhost:8180/default/token"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("grant_type=client_credentials&client_id=http-service&client_secret=s"))
                .build(), HttpResponse.BodyHandlers.ofString()).body().replaceAll("(?s).*\"access_token\" *: *\"([^\"]+)\".*", "$1");
        assertEquals(200, call("/q/health/live", "Authorization", "Bearer " + token).statusCode());
        // Keeps the header and payload up to the last dot and puts a different signature segment
        // after it, so only signature checking can reject it.
        String tampered = token.substring(0, token.lastIndexOf('.') + 1) + "c2lnbmF0dXJl";
        assertEquals(401, call("/q/health/live", "Authorization", "Bearer " + tampered).statusCode());
        // A value that is not a token at all is rejected with 401 as well.
        assertEquals(401, call("/q/health/live", "Authorization", "Bearer not-a-token").statusCode());
    }

    @Test
    @Order(5)
    void beanContainerServesTheSyntheticBeans() {
        // Each of these types must resolve to a bean instance.
        for (Class<?> type : List.of(Vertx.class, SmallRyeManagedExecutor.class, BasicAuthenticationMechanism.class,
                TenantConfigBean.class, JacksonConfigSupport.class, MongoClientSupport.class)) {
            assertNotNull(Arc.container().instance(type).get(), type.getName());
        }
        // Any.Literal selects every EventLoopGroup bean whatever its qualifiers; exactly two are
        // expected.
        assertEquals(2, Arc.container().select(EventLoopGroup.class, Any.Literal.INSTANCE).stream().count());
        // The anonymous AnnotationLiteral subclass represents @CommandLineArguments and selects
        // the arguments bean, which holds a String array.
        Object args = Arc.container().select(Object.class, new AnnotationLiteral<CommandLineArguments>() {
        }).get();
        assertEquals(List.of("--job"), List.of((String[]) args));
        Document ping = new Document("ping", 1);
        // A ping on the admin database must return ok 1.0 through both the blocking client and the
        // reactive one, whose result is awaited with no time limit.
        assertEquals(1.0, Arc.container().instance(MongoClient.class).get().getDatabase("admin").runCommand(ping).get("ok"));
        assertEquals(1.0, Arc.container().instance(ReactiveMongoClient.class).get().getDatabase("admin").runCommand(ping)
                .await().indefinitely().get("ok"));
    }

    @Test
    @Order(6)
    void unknownPathIsNotFound() throws Exception {
        assertEquals(404, call("/no/such/page").statusCode());
    }

    @Test
    @Order(7)
    void readinessIsDownWithoutMongo() throws Exception {
        // waitFor makes sure the process has ended before readiness is checked.
        stubs.destroy();
        stubs.waitFor();
        HttpResponse<String> response = call("/q/health/ready");
        assertEquals(503, response.statusCode());
        assertTrue(response.body().contains("\"status\": \"DOWN\""), response.body());
    }

    @Test
    @Order(8)
    void stopClosesTheServer() {
        // After stop nothing listens on 8080, so the client's connection attempt fails with
        // ConnectException.
        application.stop();
        assertThrows(ConnectException.class, () -> call("/q/health"));
    }
}
