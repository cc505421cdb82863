#!/usr/bin/env bash
# The program's start: builds it, starts the replacement server on 127.0.0.1 (port $PORT, default 8089), then runs
# the app in Robolectric from the manifest's launcher, as Android would (src/test/java/com/sy/government/ProgramStart),
# and saves what each screen shows under target/screens (a PNG of the window and the text of its views).
set -euo pipefail
cd "$(dirname "$0")/.."
port=${PORT:-8089}
mvn -B -q test-compile
java -cp target/classes server.ReplacementServer "$port" &
server=$!
trap 'kill $server' EXIT
mvn -B -q surefire:test -Dtest=ProgramStart -Dsurefire.failIfNoSpecifiedTests=false -Dapp.environment="http://127.0.0.1:$port"
ls target/screens
