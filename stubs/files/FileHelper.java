// Stand-in for the AdColony SDK: text file reads and writes for the controller's file requests.
package files;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileHelper {
    private static Charset charset(boolean utf8) {
        return utf8 ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1;
    }

    public static void writeText(String path, String data, boolean utf8) throws IOException {
        Files.write(new File(path).toPath(), data.getBytes(charset(utf8)));
    }

    /** Deletes a file, or a folder with all it holds. */
    public static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    public static StringBuilder readText(String path, boolean utf8) throws IOException {
        return new StringBuilder(new String(Files.readAllBytes(new File(path).toPath()), charset(utf8)));
    }

    /** The request is done with the helper; it holds nothing between requests. */
    public static void release(FileHelper helper) {
    }
}
