package com.ralvadex.dm.lib.appconfig.model.features.dealers.services;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Dealers services section: the flag, the service groups in display order and one flag per
 * service. Absent keys stay null, so the caller's defaults apply.
 */
public class Services implements Serializable {

    @SerializedName("enabled")
    private Boolean enabled;

    @SerializedName("properties")
    private Properties properties;

    @SerializedName("groups")
    private List<ServicesGroup> groups;

    @SerializedName("sections")
    private Sections sections;

    public Boolean getEnabled() {
        return enabled;
    }

    public Properties getProperties() {
        return properties;
    }

    public List<ServicesGroup> getGroups() {
        return groups;
    }

    public Sections getSections() {
        return sections;
    }

    public static class Properties implements Serializable {
        @SerializedName("myRequests")
        private Boolean myRequests;

        public Boolean getMyRequests() {
            return myRequests;
        }
    }

    public static class Sections implements Serializable {
        @SerializedName("testDrive")
        private ServiceSection testDrive;
        @SerializedName("loan")
        private ServiceSection loan;
        @SerializedName("lifestyle")
        private ServiceSection lifestyle;
        @SerializedName("repair")
        private ServiceSection repair;
        @SerializedName("maintenance")
        private ServiceSection maintenance;
        @SerializedName("insurance")
        private ServiceSection insurance;
        @SerializedName("spareParts")
        private ServiceSection spareParts;

        public ServiceSection getTestDrive() {
            return testDrive;
        }

        public ServiceSection getLoan() {
            return loan;
        }

        public ServiceSection getLifestyle() {
            return lifestyle;
        }

        public ServiceSection getRepair() {
            return repair;
        }

        public ServiceSection getMaintenance() {
            return maintenance;
        }

        public ServiceSection getInsurance() {
            return insurance;
        }

        public ServiceSection getSpareParts() {
            return spareParts;
        }
    }
}
