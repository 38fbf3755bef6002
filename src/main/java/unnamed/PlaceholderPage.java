/*
 * Declares a page type binding to UserVM through BaseBinding2, adding nothing.
 */
package unnamed;

public class PlaceholderPage extends BaseBinding2<UserVM> {
}
