/*
 * List adapter bound to ExchangeRecordItem; it adds nothing to BaseBinding2.
 */
package unnamed;

public class ExchangeRecordAdapter extends BaseBinding2<ExchangeRecordItem> {
}
