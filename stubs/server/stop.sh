#!/bin/sh
# Stops the stand-in for the app's own server that start.sh started.
cd "$(dirname "$0")" || exit 1
[ -f target/server.pid ] && kill "$(cat target/server.pid)" 2>/dev/null
rm -f target/server.pid
