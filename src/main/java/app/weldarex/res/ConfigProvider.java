/*
 * Interface that hands out a remote keys object and a config keys object, and holds no state of
 * its own.
 */
package app.weldarex.res;

import com.example.apibackend.common.ApiBackendRemoteKeys;
import com.helper.ads.library.core.utils.ConfigKeys;

public interface ConfigProvider {
    ApiBackendRemoteKeys getRemoteKeys();

    ConfigKeys getConfigKeys();
}
