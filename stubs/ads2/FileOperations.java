// Stand-in for the AdColony SDK: the controller's file-system message handler.
package ads2;

import files.FileHelper;

public class FileOperations {
    public final FileHelper helper = new FileHelper();
}
