/*
 * Deletes a directory tree in the background; only the first File argument is used, and the task
 * returns null on every path.
 */
package app.async;

import android.os.AsyncTask;

import java.io.File;

public class DeleteFilesTask extends AsyncTask<File,Void,String> {
    @Override
    public String doInBackground(File... files) {
          if(files==null||(files!=null&&files.length==0)){

              return null;
          }
          try{
              deleteRecursively(files[0]);
          }catch (Exception e){
              e.printStackTrace();
          }
          return null;
    }



    public static void deleteRecursively(File f) {
        // Only existing directories are handled, so a plain file or a missing path is left
        // untouched. Children are removed depth-first, so each directory is already empty when its
        // own delete runs.
        if (null != f && f.exists() && f.isDirectory()) {
            for (File item : f.listFiles()) {
                if (item.isFile()) {
                    item.delete();
                } else if (item.isDirectory()) {
                    deleteRecursively(item);
                }
            }
            f.delete();
        }
    }
}
