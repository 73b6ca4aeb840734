/*
 * Runtime error for a failed remote device command, carrying the command type plus, when known,
 * the failure reason, support code and completion time.
 */
package com.ralvadex.dm.lib.features.rcc;

import com.melvitec.sdk.model.DeviceCommandInfo;
import com.melvitec.sdk.model.DeviceCommandType;

import org.threeten.bp.ZonedDateTime;

public class RccCommandError extends RuntimeException {
    public final DeviceCommandType commandType;
    public final String failReason;
    public final String supportCode;
    public final ZonedDateTime completedAt;

    public RccCommandError(DeviceCommandType commandType, Throwable cause) {
        // When this wraps another throwable, the three detail fields stay null, so readers must
        // null-check them.
        super(cause);
        this.commandType = commandType;

        this.failReason = null;
        this.supportCode = null;
        this.completedAt = null;
    }

    public RccCommandError(DeviceCommandType commandType, DeviceCommandInfo commandInfo) {
        // The fail reason doubles as the exception message. commandInfo must not be null, since it
        // is read before any field is set.
        super(commandInfo.getFailReason());
        this.commandType = commandType;

        this.failReason = commandInfo.getFailReason();
        this.supportCode = commandInfo.getSupportCode();
        this.completedAt = commandInfo.getCompletedAt();
    }

    public RccCommandError(DeviceCommandType commandType, String failReason, String supportCode, ZonedDateTime completedAt) {
        super(failReason);
        this.commandType = commandType;

        this.failReason = failReason;
        this.supportCode = supportCode;
        this.completedAt = completedAt;
    }
}
