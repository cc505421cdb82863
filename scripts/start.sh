#!/usr/bin/env bash
# The program's start: builds it, starts the replacement server on 127.0.0.1 (port $PORT, default 8089), then runs
# the app in Robolectric from the manifest's launcher, as Android would (src/test/java/com/sy/government/ProgramStart),
# and saves what each screen shows under target/screens (a PNG of the window and the text of its views).
set -euo pipefail
cd "$(dirname "$0")/.."
port=${PORT:-8089}
mvn -B -q test-compile
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/server.classpath -DincludeGroupIds=com.corundumstudio.socketio,io.netty,com.fasterxml.jackson.core,org.slf4j
java -cp "target/classes:$(cat target/server.classpath)" server.ReplacementServer "$port" &
server=$!
trap 'kill $server' EXIT
mvn -B -q surefire:test -Dtest=ProgramStart -Dsurefire.failIfNoSpecifiedTests=false -Dapp.environment="http://127.0.0.1:$port" -Dsocket.url="http://127.0.0.1:$((port + 1))?ccUserId="
ls target/screens
