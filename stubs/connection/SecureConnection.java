// Stand-in for OkHttp: a connection with the handshake that holds the peer certificates.
package connection;

import java.security.cert.Certificate;
import java.util.List;

public final class SecureConnection {
    public Handshake certificateSource;

    public static final class Handshake {
        private final List<Certificate> peer;

        public Handshake(List<Certificate> peer) { this.peer = peer; }

        public List<Certificate> certificates() { return peer; }
    }
}
