package cn.zenbedex.android.deviceid.identifier;

import android.os.IInterface;

public interface OaidInterface extends IInterface {
}
