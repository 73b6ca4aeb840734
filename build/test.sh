#!/bin/bash
# Builds the app and runs every test; installs Debian's aapt and the framework resources when absent.
set -e
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi
# A test JVM that crashes leaves its report in app/: its head names the native frame.
mvn -B -ntp test "$@" || { head -n 60 app/hs_err_pid*.log 2>/dev/null; exit 1; }
