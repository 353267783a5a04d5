// Stand-ins for the two servers these machines lack, both on localhost and both served packages:
// MongoDB on port 27017 (mongo-java-server, in memory) and the OpenID Connect sign-in server on port 8180
// (mock-oauth2-server; issuer http://localhost:8180/default, token endpoint http://localhost:8180/default/token).
// Start both with: mvn -q -f stubs/pom.xml compile exec:java

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import no.nav.security.mock.oauth2.MockOAuth2Server;

import java.net.InetAddress;

public class Stubs {

    public static void main(String[] args) throws Exception {
        new MongoServer(new MemoryBackend()).bind("localhost", 27017);
        new MockOAuth2Server().start(InetAddress.getByName("localhost"), 8180);
        System.out.println("Stubs ready: MongoDB on localhost:27017, sign-in server on http://localhost:8180/default");
        Thread.currentThread().join();
    }
}
