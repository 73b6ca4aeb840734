/*
 * Holds an OAuth 2.0 grant: username and password, a grant type, refresh and session tokens, and
 * two consent flags. Gson maps each of these to a JSON key of the same name. Which fields must be
 * filled depends on grantType, a free string that the class never checks, nor does it check any
 * other field. The two flags are boxed Booleans, so they can stay null and be left out of the JSON
 * instead of being sent as false.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** OAuth 2.0 grant. */
public class OAuthRequest implements Serializable {

  @SerializedName("username")
  private String username = null;

  @SerializedName("password")
  private String password = null;

  @SerializedName("grantType")
  private String grantType = null;

  @SerializedName("refreshToken")
  private String refreshToken = null;

  @SerializedName("sessionToken")
  private String sessionToken = null;

  /**
   * Boxed so that three states exist, true, false and unset, and unset is not the same as false.
   */
  @SerializedName("autoAcceptEula")
  private Boolean autoAcceptEula = null;

  @SerializedName("autoAcceptPrivacyPolicy")
  private Boolean autoAcceptPrivacyPolicy = null;

  public OAuthRequest() {}

  /**
   * Stores all seven values as given, with no checks. A caller can fill only the fields its grant
   * type needs and pass null for the rest, for example a refresh grant with only grantType and
   * refreshToken set.
   */
  public OAuthRequest(
      String username,
      String password,
      String grantType,
      String refreshToken,
      String sessionToken,
      Boolean autoAcceptEula,
      Boolean autoAcceptPrivacyPolicy) {
    this.username = username;
    this.password = password;
    this.grantType = grantType;
    this.refreshToken = refreshToken;
    this.sessionToken = sessionToken;
    this.autoAcceptEula = autoAcceptEula;
    this.autoAcceptPrivacyPolicy = autoAcceptPrivacyPolicy;
  }

  /**
   * Get username
   *
   * @return username
   */
  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  /**
   * Get password
   *
   * @return password
   */
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  /**
   * Get grantType
   *
   * @return grantType
   */
  public String getGrantType() {
    return grantType;
  }

  public void setGrantType(String grantType) {
    this.grantType = grantType;
  }

  /**
   * Get refreshToken
   *
   * @return refreshToken
   */
  public String getRefreshToken() {
    return refreshToken;
  }

  public void setRefreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
  }

  /**
   * Get sessionToken
   *
   * @return sessionToken
   */
  public String getSessionToken() {
    return sessionToken;
  }

  public void setSessionToken(String sessionToken) {
    this.sessionToken = sessionToken;
  }

  /**
   * Get autoAcceptEula
   *
   * @return autoAcceptEula
   */
  public Boolean isAutoAcceptEula() {
    // Returns a Boolean, not a boolean, so using it directly in an if or with ! throws
    // NullPointerException when the flag was never set.
    return autoAcceptEula;
  }

  public void setAutoAcceptEula(Boolean autoAcceptEula) {
    this.autoAcceptEula = autoAcceptEula;
  }

  /**
   * Get autoAcceptPrivacyPolicy
   *
   * @return autoAcceptPrivacyPolicy
   */
  public Boolean isAutoAcceptPrivacyPolicy() {
    // Same as isAutoAcceptEula: the result is null when unset, and unboxing it then throws
    // NullPointerException.
    return autoAcceptPrivacyPolicy;
  }

  public void setAutoAcceptPrivacyPolicy(Boolean autoAcceptPrivacyPolicy) {
    this.autoAcceptPrivacyPolicy = autoAcceptPrivacyPolicy;
  }

  @Override
  public String toString() {
    // Concatenates all seven fields in declaration order through their getters, including password
    // and both tokens, with unset fields printed as null.
    return "OAuthRequest {username='"
        + getUsername()
        + "', password='"
        + getPassword()
        + "', grantType='"
        + getGrantType()
        + "', refreshToken='"
        + getRefreshToken()
        + "', sessionToken='"
        + getSessionToken()
        + "', autoAcceptEula='"
        + isAutoAcceptEula()
        + "', autoAcceptPrivacyPolicy='"
        + isAutoAcceptPrivacyPolicy()
        + "'}";
  }
}
