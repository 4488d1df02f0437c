#!/usr/bin/env bash
# Runs the app under Robolectric: ./start.sh [-Dname=value...] STORAGE [STEP...]
# (steps and properties: see src/test/java/belriza/videofiltereffect/host/AppStart.java)
props=()
while [[ "${1:-}" == -D* ]]; do props+=("$1"); shift; done
[ $# -ge 1 ] || { echo "usage: $0 [-Dmedia=F1,F2] [-Dactivity=CLASS] STORAGE [STEP...]" >&2; exit 2; }
storage=$1; shift
steps=$(IFS=';'; echo "$*")
cd "$(dirname "$0")" && exec mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
    "-Dstorage=$storage" "-Dsteps=$steps" "${props[@]}"
