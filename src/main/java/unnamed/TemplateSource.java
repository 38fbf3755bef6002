/*
 * Supplies a list of ItemData entries through getCommands.
 */
package unnamed;

import java.util.List;

public interface TemplateSource {    List<ItemData> getCommands();



}
