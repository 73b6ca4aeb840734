#!/bin/bash
# Starts the stub server alone on this machine (port 18080 = appconfig's apiUrl, or the port given).
set -e
cd "$(dirname "$0")/.."
mvn -B -ntp -q dependency:get -Dartifact=com.google.code.gson:gson:2.8.6 -Dtransitive=false
GSON=~/.m2/repository/com/google/code/gson/gson/2.8.6/gson-2.8.6.jar
javac -nowarn -d target/stubserver -cp $GSON stubs/server/java/stubserver/*.java
exec java -cp target/stubserver:$GSON stubserver.Server ${1:-18080}
