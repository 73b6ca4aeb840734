#!/bin/bash
# Starts the app from its launcher under Robolectric with the stub server in-process; prints each screen it reaches
# (activity and visible texts) and saves a screenshot to app/target/start.png.
set -e
cd "$(dirname "$0")/.."
bash build/test.sh -Dtest=AppStartTest -Dsurefire.failIfNoSpecifiedTests=false | grep -E "^Screen:|Tests run:|ERROR|FAIL"
