/*
 * Supplies extra headers for a request, or null for none.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Map;

public interface HeaderProvider {

    @Nullable Map<? extends String, ? extends String> getHeaders(Request2 request);

}
