package unnamed;

import org.json.JSONObject;

/**
 * One HTTP request record as FileUtils writes it to a file and reads it back: the URL, the body,
 * the path of its dump file and whether the body is sent encrypted.
 */
public class RequestInfo {
    public String url;
    public JSONObject body;
    /**
     * A path to the dump file, not its contents.
     */
    public String dumpFile;
    /**
     * The fields are public and the setters only assign them; no value is checked.
     */
    public boolean encrypt;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setBody(JSONObject body) {
        this.body = body;
    }

    public void setDumpFile(String dumpFile) {
        this.dumpFile = dumpFile;
    }

    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }
}
