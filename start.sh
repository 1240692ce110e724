#!/usr/bin/env bash
# The start: backend stand-in + the app's launcher under Robolectric; prints the screen, saves target/start.png.
# Usage: ./start.sh [mobile password]   (default: the seeded owner; "" for no login)
set -euo pipefail
cd "$(dirname "$0")"
exec mvn -B -ntp -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.mobile="${1-13800000000}" -Dstart.password="${2-123456}" -DtrimStackTrace=false
