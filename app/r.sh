#!/bin/bash
# Makes com.ralvadex.dm.lib.R, the libraries' R classes and the resources apk (with the AARs' assets) with Debian's aapt.
# usage: r.sh <gen dir> <apk> [libs module target]
set -e
GEN=$1; APK=$2; ROOT=$(cd $(dirname $0)/.. && pwd); L=${3:-$ROOT/libs/target}
res=(); pkgs=()
for d in $L/aar/*; do
  [ -d $d/res ] && res+=(-S $d/res)
  [ -s $d/R.txt ] && pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
done
mkdir -p $GEN $(dirname $APK) $L/assets
for f in $L/deps/*.aar; do unzip -q -o $f 'assets/*' -d $L 2>/dev/null || true; done
aapt package -f -m --auto-add-overlay --no-version-vectors -M $ROOT/src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -A $L/assets -S $ROOT/src/main/res "${res[@]}" \
  --custom-package com.ralvadex.dm.lib --extra-packages $(IFS=:; echo "${pkgs[*]}") -J $GEN -F $APK
