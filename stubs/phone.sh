#!/usr/bin/env bash
# Start command: builds if needed, starts the shop server stand-in and runs the app from its launcher
# in Robolectric with the phone stand-in (stubs/phone/Phone.java), taking the user's steps from the
# file given, or from standard input when none is given. Usage: bash stubs/phone.sh [steps-file] [mvn options]
set -euo pipefail
cd "$(dirname "$0")/.."
steps=${1:--}
if [ "$steps" = - ]; then steps=$(mktemp -u); mkfifo "$steps"; cat <&0 > "$steps" & fi
mvn -B -q test -Dtest=Phone -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="$(realpath "$steps")" "${@:2}"
