/*
 * Maps a string code to one enum constant and turns a generic Push into the class that constant
 * stands for. Each constant holds its code and a Class object in public final fields and overrides
 * convert. Most constants wrap the argument in a new instance of a Push subclass, using that
 * subclass's Push-taking constructor; the six constants whose class is Push.class hand the
 * argument back unchanged. A static map, filled once from values(), backs from, so callers first
 * resolve a code with from and then call convert on the constant they get. An unknown code stops
 * at from with IllegalArgumentException, before any conversion happens.
 */
package com.melvitec.sdk.push.model;

import com.melvitec.sdk.push.Push;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Should contain all types of notifications.
 */
public enum PushNotificationType implements Serializable {
    /**
     * Codes are matched as whole strings in CODE_MAPPING, so "1" resolves to this constant while
     * "01" or "1 " does not. The text, not a number, is the key, and it has to differ from every
     * other constant's code.
     */
    PLAN_SERVICE_CONFIRM("1", PlanServiceConfirmMessage.class) {
        // Each override narrows the return type to the class it builds, so code that names this
        // constant directly gets a PlanServiceConfirmMessage without a cast. A constant reached
        // through from is typed as PushNotificationType, so its convert still yields a plain Push.
        @Override
        public PlanServiceConfirmMessage convert(Push pushMessage) {
            // A fresh wrapper is built on every call, so converting the same Push twice gives two
            // distinct objects rather than one cached instance.
            return new PlanServiceConfirmMessage(pushMessage);
        }
    },

    PLAN_SERVICE_CHANGED("2", PlanServiceChangedMessage.class) {
        @Override
        public PlanServiceChangedMessage convert(Push pushMessage) {
            return new PlanServiceChangedMessage(pushMessage);
        }
    },

    SERVICE_CONFIRM("4", ServiceConfirmMessage.class) {
        @Override
        public ServiceConfirmMessage convert(Push pushMessage) {
            return new ServiceConfirmMessage(pushMessage);
        }
    },

    SERVICE_CHANGED("5", ServiceChangedMessage.class) {
        @Override
        public ServiceChangedMessage convert(Push pushMessage) {
            return new ServiceChangedMessage(pushMessage);
        }
    },

    TEST_DRIVE_CONFIRM("7", TestDriveConfirmMessage.class) {
        @Override
        public TestDriveConfirmMessage convert(Push pushMessage) {
            return new TestDriveConfirmMessage(pushMessage);
        }
    },

    TEST_DRIVE_CHANGED("8", TestDriveChangedMessage.class) {
        @Override
        public TestDriveChangedMessage convert(Push pushMessage) {
            return new TestDriveChangedMessage(pushMessage);
        }
    },

    PERSONAL_DEAL("10", PersonalDealMessage.class) {
        @Override
        public PersonalDealMessage convert(Push pushMessage) {
            return new PersonalDealMessage(pushMessage);
        }
    },

    /**
     * ACTION keeps the generic type: convert returns the very Push it receives, with no wrapper
     * object and no extra accessors, and pushClass is Push.class to match.
     */
    ACTION("11", Push.class) {
        @Override
        public Push convert(Push pushMessage) {
            return pushMessage;
        }
    },

    DEALER_ANSWER("12", DealerAnswerMessage.class) {
        @Override
        public DealerAnswerMessage convert(Push pushMessage) {
            return new DealerAnswerMessage(pushMessage);
        }
    },

    INSURANCE_CONFIRM("14", InsuranceConfirmMessage.class) {
        @Override
        public InsuranceConfirmMessage convert(Push pushMessage) {
            return new InsuranceConfirmMessage(pushMessage);
        }
    },

    INSURANCE_CHANGED("15", InsuranceChangedMessage.class) {
        @Override
        public InsuranceChangedMessage convert(Push pushMessage) {
            return new InsuranceChangedMessage(pushMessage);
        }
    },

    CREDIT_CONFIRM("16", CreditConfirmMessage.class) {
        @Override
        public CreditConfirmMessage convert(Push pushMessage) {
            return new CreditConfirmMessage(pushMessage);
        }
    },

    CREDIT_CHANGED("17", CreditChangedMessage.class) {
        @Override
        public CreditChangedMessage convert(Push pushMessage) {
            return new CreditChangedMessage(pushMessage);
        }
    },

    /**
     * Passing Push.class here has the same effect as the one-argument constructor used by
     * CALL_CHANGED just below.
     */
    CALL_CONFIRM("18", Push.class) {
        @Override
        public Push convert(Push pushMessage) {
            return pushMessage;
        }
    },

    /**
     * The one-argument constructor fills pushClass with Push.class, which matches convert
     * returning its argument as is.
     */
    CALL_CHANGED("19") {
        @Override
        public Push convert(Push pushMessage) {
            return pushMessage;
        }
    },

    ORDER_STATUS_CHANGED("20", OrderStatusChangedMessage.class) {
        @Override
        public OrderStatusChangedMessage convert(Push pushMessage) {
            return new OrderStatusChangedMessage(pushMessage);
        }
    },

    AUTO_PARTS_CONFIRMED("22", AutoPartsConfirmMessage.class) {
        @Override
        public AutoPartsConfirmMessage convert(Push pushMessage) {
            return new AutoPartsConfirmMessage(pushMessage);
        }
    },

    AUTO_PARTS_CHANGED("23", AutoPartsChangedMessage.class) {
        @Override
        public AutoPartsChangedMessage convert(Push pushMessage) {
            return new AutoPartsChangedMessage(pushMessage);
        }
    },

    EMPLOYEE_ANSWER("24", EmployeeAnswerMessage.class) {
        @Override
        public EmployeeAnswerMessage convert(Push pushMessage) {
            return new EmployeeAnswerMessage(pushMessage);
        }
    },

    LIFESTYLE_CONFIRM("31", LifestyleConfirmMessage.class) {
        @Override
        public LifestyleConfirmMessage convert(Push pushMessage) {
            return new LifestyleConfirmMessage(pushMessage);
        }
    },
    LIFESTYLE_CHANGED("32", LifestyleChangedMessage.class) {
        @Override
        public LifestyleChangedMessage convert(Push pushMessage) {
            return new LifestyleChangedMessage(pushMessage);
        }
    },

    TAX("33", TaxMessage.class) {
        @Override
        public TaxMessage convert(Push pushMessage) {
            return new TaxMessage(pushMessage);
        }
    }, FINE("34", FineMessage.class) {
        @Override
        public FineMessage convert(Push pushMessage) {
            return new FineMessage(pushMessage);
        }
    },
    BONUS_POINTS("35", BonusPointMessage.class) {
        @Override
        public BonusPointMessage convert(Push pushMessage) {
            return new BonusPointMessage(pushMessage);
        }
    },
    GUEST_ACCESS_GRANTED("36", GuestAccessGrantedMessage.class) {
        @Override
        public GuestAccessGrantedMessage convert(Push pushMessage) {
            return new GuestAccessGrantedMessage(pushMessage);
        }
    },
    GUEST_ACCESS_REVOKED("37", GuestAccessRevokedMessage.class) {
        @Override
        public GuestAccessRevokedMessage convert(Push pushMessage) {
            return new GuestAccessRevokedMessage(pushMessage);
        }
    },
    GUEST_ACCESS_GUEST_REMOVED("38", GuestAccessGuestRemovedMessage.class) {
        @Override
        public GuestAccessGuestRemovedMessage convert(Push pushMessage) {
            return new GuestAccessGuestRemovedMessage(pushMessage);
        }
    },
    GUEST_ACCESS_GUEST_CHANGE_PHONE("39", GuestAccessGuestChangePhoneMessage.class) {
        @Override
        public GuestAccessGuestChangePhoneMessage convert(Push pushMessage) {
            return new GuestAccessGuestChangePhoneMessage(pushMessage);
        }
    },
    MILEAGE_UPDATE_REMINDER("40", MileageUpdateReminderMessage.class) {
        @Override
        public MileageUpdateReminderMessage convert(Push pushMessage) {
            return new MileageUpdateReminderMessage(pushMessage);
        }
    },

    EMPLOYEE_RATING("41", EmployeeRatingMessage.class) {
        @Override
        public EmployeeRatingMessage convert(Push pushMessage) {
            return new EmployeeRatingMessage(pushMessage);
        }
    },

    /**
     * The three proof-of-ownership constants follow the CALL_CHANGED pattern: pushClass defaults
     * to Push.class and convert returns the input unchanged.
     */
    PROOF_OF_OWNERSHIP_REQUIRED("42") {
        @Override
        public Push convert(Push pushMessage) {
            return pushMessage;
        }
    },
    PROOF_OF_OWNERSHIP_CONFIRMED("43") {
        @Override
        public Push convert(Push pushMessage) {
            return pushMessage;
        }
    },
    PROOF_OF_OWNERSHIP_FAILURE("44") {
        @Override
        public Push convert(Push pushMessage) {
            return pushMessage;
        }
    },

    REMOTE_PUNCH("80", PunchPushMessage.class) {
        @Override
        public PunchPushMessage convert(Push pushMessage) {
            return new PunchPushMessage(pushMessage);
        }
    },
    LIGHTS_NOT_TURNED_OFF("84", LightsNotTurnedOffMessage.class) {
        @Override
        public LightsNotTurnedOffMessage convert(Push pushMessage) {
            return new LightsNotTurnedOffMessage(pushMessage);
        }
    },
    SPEED_ALERT("85", SpeedAlertPushMessage.class) {
        @Override
        public SpeedAlertPushMessage convert(Push pushMessage) {
            return new SpeedAlertPushMessage(pushMessage);
        }
    },

    DEVICE_LEFT_ALLOWED_AREA("86", DeviceLeftAllowedAreaPushMessage.class) {
        @Override
        public DeviceLeftAllowedAreaPushMessage convert(Push pushMessage) {
            return new DeviceLeftAllowedAreaPushMessage(pushMessage);
        }
    },
    SERVICE_MODE("87", ServiceModePushMessage.class) {
        @Override
        public ServiceModePushMessage convert(Push pushMessage) {
            return new ServiceModePushMessage(pushMessage);
        }
    },
    SPEED_ALERT_VALET_MODE("89", SpeedAlertValetModePushMessage.class) {
        @Override
        public SpeedAlertValetModePushMessage convert(Push pushMessage) {
            return new SpeedAlertValetModePushMessage(pushMessage);
        }
    },
    DEVICE_LEFT_ALLOWED_AREA_VALET_MODE("90", DeviceLeftAllowedAreaValetModePushMessage.class) {
        @Override
        public DeviceLeftAllowedAreaValetModePushMessage convert(Push pushMessage) {
            return new DeviceLeftAllowedAreaValetModePushMessage(pushMessage);
        }
    },
    TOWING_NOTIFICATION("91", TowingNotificationPushMessage.class) {
        @Override
        public TowingNotificationPushMessage convert(Push pushMessage) {
            return new TowingNotificationPushMessage(pushMessage);
        }
    },
    START_ENGINE_NOTIFICATION("92", StartEngineNotificationPushMessage.class) {
        @Override
        public StartEngineNotificationPushMessage convert(Push pushMessage) {
            return new StartEngineNotificationPushMessage(pushMessage);
        }
    },
    SOFTWARE_NEUTRAL_CHANGED("93", SoftwareNeutralChangedPushMessage.class) {
        @Override
        public SoftwareNeutralChangedPushMessage convert(Push pushMessage) {
            return new SoftwareNeutralChangedPushMessage(pushMessage);
        }
    },
    DEALER_OFFERS_DIAGNOSTICS("94", DealerOffersDiagnosticsPushMessage.class) {
        @Override
        public DealerOffersDiagnosticsPushMessage convert(Push pushMessage) {
            return new DealerOffersDiagnosticsPushMessage(pushMessage);
        }
    },
    SERVER_OFFERS_DIAGNOSTICS("95", ServerOffersDiagnosticsPushMessage.class) {
        @Override
        public ServerOffersDiagnosticsPushMessage convert(Push pushMessage) {
            return new ServerOffersDiagnosticsPushMessage(pushMessage);
        }
    },
    DIAGNOSTICS_SUCCESS("96", DiagnosticsSuccessPushMessage.class) {
        @Override
        public DiagnosticsSuccessPushMessage convert(Push pushMessage) {
            return new DiagnosticsSuccessPushMessage(pushMessage);
        }
    },
    DIAGNOSTICS_FAILURE("97", DiagnosticsFailurePushMessage.class) {
        @Override
        public DiagnosticsFailurePushMessage convert(Push pushMessage) {
            return new DiagnosticsFailurePushMessage(pushMessage);
        }
    },
    SELF_DIAGNOSTICS_BAD_RESULT("98", SelfDiagnosticsBadResultPushMessage.class) {
        @Override
        public SelfDiagnosticsBadResultPushMessage convert(Push pushMessage) {
            return new SelfDiagnosticsBadResultPushMessage(pushMessage);
        }
    },
    GENERIC_MESSAGE("99", GenericPushMessage.class) {
        @Override
        public GenericPushMessage convert(Push pushMessage) {
            return new GenericPushMessage(pushMessage);
        }
    },
    /**
     * Three-digit codes need no special handling, since the lookup compares whole strings and
     * their length plays no part.
     */
    UNTRACKED_TOWING_NOTIFICATION("100", UntrackedTowingNotificationPushMessage.class) {
        @Override
        public UntrackedTowingNotificationPushMessage convert(Push pushMessage) {
            return new UntrackedTowingNotificationPushMessage(pushMessage);
        }
    },
    UNTRACKED_PUNCH("101", UntrackedPunchPushMessage.class) {
        @Override
        public UntrackedPunchPushMessage convert(Push pushMessage) {
            return new UntrackedPunchPushMessage(pushMessage);
        }
    },
    TRIAL_EXPIRES_SOON("102", TrialExpiresSoonMessage.class) {
        @Override
        public TrialExpiresSoonMessage convert(Push pushMessage) {
            return new TrialExpiresSoonMessage(pushMessage);
        }
    },
    MEMBERSHIP_EXPIRES_SOON("103", MembershipExpiresSoonMessage.class) {
        @Override
        public MembershipExpiresSoonMessage convert(Push pushMessage) {
            return new MembershipExpiresSoonMessage(pushMessage);
        }
    },
    MEMBERSHIP_ACTIVATED("104", MembershipActivatedMessage.class) {
        @Override
        public MembershipActivatedMessage convert(Push pushMessage) {
            return new MembershipActivatedMessage(pushMessage);
        }
    },
    MULTIPLE_MEMBERSHIP_PAYMENTS("105", MultipleMembershipPaymentsMessage.class) {
        @Override
        public MultipleMembershipPaymentsMessage convert(Push pushMessage) {
            return new MultipleMembershipPaymentsMessage(pushMessage);
        }
    },

    /**
     * This last constant ends with the semicolon that closes the constant list. A new code goes in
     * with a comma before it, and the static block below picks it up through values() without
     * further changes.
     */
    MEMBERSHIP_PAYMENT_FAILED("106", MembershipPaymentFailedMessage.class) {
        @Override
        public MembershipPaymentFailedMessage convert(Push pushMessage) {
            return new MembershipPaymentFailedMessage(pushMessage);
        }
    };

    /**
     * Looks a code up in CODE_MAPPING. For example, from("12") returns DEALER_ANSWER and
     * from("99") returns GENERIC_MESSAGE, while from("3") throws because no constant carries "3".
     */
    public static PushNotificationType from(final String code) {
        // The containsKey check turns a missing key into IllegalArgumentException rather than a
        // null result. A null code ends up here too, because no constant's code is null, and the
        // message then reads "Unknown code: null".
        if (!CODE_MAPPING.containsKey(code)) {
            throw new IllegalArgumentException("Unknown code: " + code);
        }

        // Reached only after containsKey succeeded, and every stored value is a constant, so the
        // result here is never null.
        return CODE_MAPPING.get(code);
    }

    /**
     * The code string used as the key in CODE_MAPPING; being public and final, it stays fixed for
     * the life of each constant.
     */
    public final String code;

    /**
     * In every constant shown, this names the same class that its convert override returns; it is
     * Push.class for those that return the input unchanged.
     */
    public final Class<? extends Push> pushClass;

    /**
     * Filled by the static block below during class initialisation; the shown code never writes to
     * it afterwards, and from only reads it.
     */
    private static final Map<String, PushNotificationType> CODE_MAPPING = new HashMap<>();

    static {
        // The map is filled here rather than in the constructor because enum constants are created
        // before the enum's other static fields are initialised, so CODE_MAPPING would still be
        // null inside the constructor. By the time this block runs, values() holds every constant.
        // If two constants shared a code, put would keep the one declared later, and from would
        // return that one.
        for (PushNotificationType type : PushNotificationType.values()) {
            CODE_MAPPING.put(type.code, type);
        }
    }

    /**
     * Converts Push to a subtype.
     *
     * @param pushMessage pushMessage to convert.
     * @return subtype.
     */
    public abstract Push convert(final Push pushMessage);


    /**
     * Every constant passes through here, either directly or by way of the one-argument form
     * below.
     */
    PushNotificationType(final String code, final Class<? extends Push> pushClass) {
        this.code = code;
        this.pushClass = pushClass;
    }

    /**
     * Defaults pushClass to Push.class; each constant using this form returns its input unchanged
     * from convert.
     */
    PushNotificationType(final String code) {
        this(code, Push.class);
    }
}
