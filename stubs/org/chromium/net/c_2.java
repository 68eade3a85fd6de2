// Stand-in for Cronet: a file channel provider of UploadDataProviders.
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface c_2 {
    FileChannel c() throws IOException;
}
